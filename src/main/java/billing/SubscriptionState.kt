package billing

import app.model2.SubscriptionResponse

/**
 * The subscription page's state, as ContentSlots kind 3 reads it (written from its reads: the first commit lacks
 * it): the user's [current] subscription (none: no card), whether the plans section shows, and the [offer] on hand
 * (none: no offer section).
 */
data class SubscriptionState(val current: CurrentSubscription?, val showPlans: Boolean, val offer: Price?)

/** A subscription the user holds: its [details] as the server gives them. */
data class CurrentSubscription(val details: SubscriptionResponse)
