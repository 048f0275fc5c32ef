package com.cyralor.app.ui.subscription

import billing.IapState
import com.cyralor.app.ui.subscription.models.IapAction

/** One row of the plan comparison: the feature's label, whether the free plan has it (all-access always does). */
fun ButtonLabelContent(labelResId: Int, free: Boolean = false): ComparisonItem = ComparisonItem(labelResId, 0, free)

/** The row's label, a string resource id. */
val ComparisonItem.labelResId: Int get() = description

/** Whether the user has a subscription. */
val IapState.isSubscribed: Boolean? get() = subscribed

/** The paywall screen's actions go to dispatch. */
fun SubscriptionViewModel.onAction(action: IapAction) = dispatch(action)
