package app.suspend

/**
 * The mapped flow a GraphCollector collects: the back stack entries it maps to their registered
 * screens (SwitchingCollector kind 2) come from its upstream.
 */
class FlowSource(val upstream: Flow<Any?>)
