/*
 * Applies a subscription to one of two state types, chosen by mode: mode 0 stores it in
 * ProfileState, and any other mode sets IapState.subscribed.
 */
package com.cyralor.app.ui.profile

import billing.IapState
import app.model2.SubscriptionResponse
import app.settings.ProfileState

class ProfileMutation(
    @JvmField val subscription: SubscriptionResponse?,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // The value must be of the type the mode expects, or the cast throws. A null
            // subscription gives subscribed = false.
            0 -> (value as ProfileState).copy(subscription = subscription)
            else -> (value as IapState).copy(subscribed = subscription?.isAllAccess == true)
        }
    }
}
