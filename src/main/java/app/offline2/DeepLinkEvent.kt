package app.offline2

/**
 * One deep-link result (an app.navigation5.MapUtils) published to the car screens' observers
 * through DeeplinkNotifier.deeplinkEvents.
 */
data class DeepLinkEvent(val result: Any)
