package app.core

/**
 * The view model component's builder: the singleton and activity-retained components that each
 * view model component (ProviderRegistry) is built from.
 */
class ComponentPair(val appComponent: Any, val subComponent: Any)
