package app.billing

/**
 * What the car connection watcher reports through DeeplinkNotifier: whether a pending deep link
 * should be opened again now that the car is projecting, or dropped.
 */
sealed interface DeeplinkResult

/** The car is connected by projection: the pending deep link is tried again. */
data object DeeplinkRetry : DeeplinkResult

/** Any other connection state: the pending deep link is dropped. */
data object DeeplinkDismissed : DeeplinkResult
