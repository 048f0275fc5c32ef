package analytics

import app.model2.SubscriptionResponse

/** The store an active subscription was bought in, by the store's name. */
class SubscriptionEntitlement(val store: String?)

/** Null unless the subscription gives all access. */
val SubscriptionResponse.entitlement: SubscriptionEntitlement?
    get() = if (isAllAccess) SubscriptionEntitlement(store?.name) else null

val SubscriptionResponse.isSubscribed: Boolean
    get() = isAllAccess
