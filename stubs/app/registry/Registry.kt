// Stands in for the made-up name app.registry.Registry: the registry a synchronized map of instances is
// kept beside (MultiPurposeHolder kind 26).
package app.registry

class Registry
