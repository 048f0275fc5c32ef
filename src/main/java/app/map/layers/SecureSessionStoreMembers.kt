package app.map.layers

import app.model2.SubscriptionResponse

/** The stored subscription as a property (FolderViewModel reads it so). */
val SecureSessionStore.subscription: SubscriptionResponse? get() = getSubscription()
