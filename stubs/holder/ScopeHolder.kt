// Stands in for the nullable holder that DispatchLambda kinds 24 and 26 receive (empty callbacks);
// nothing is called on it.
package holder

interface ScopeHolder
