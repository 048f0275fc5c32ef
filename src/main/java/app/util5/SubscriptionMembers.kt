package app.util5

import app.model2.StoreType
import app.model2.SubscriptionResponse

/** The store the subscription was bought in. */
fun SubscriptionResponse.storeType(): StoreType? = store

/** A subscription is active while it gives all-access. */
fun SubscriptionResponse.isActive(): Boolean = isAllAccess
