// Stands in for the configuration receiver that DispatchLambda kind 23 is handed (an empty config
// block); nothing is called on it.
package configuration

interface ConfigScope
