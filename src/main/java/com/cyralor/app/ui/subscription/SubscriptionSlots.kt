@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The subscription page's slots under the names its callers give them (ContentLambda kind 13's error row,
 * ContentSlots kind 3's page): the first commit's SubscriptionComposables lambdas.
 */
object SubscriptionSlots {
    /** With a price loaded: back to the offer. */
    @JvmField
    val priceButtonContent: Function3<RowScope, Composer, Int, Unit> = SubscriptionComposables.lambda4 as Function3<RowScope, Composer, Int, Unit>

    /** Without a price: close the paywall. */
    @JvmField
    val launcherButtonContent: Function3<RowScope, Composer, Int, Unit> = SubscriptionComposables.lambda5 as Function3<RowScope, Composer, Int, Unit>

    /** After a cancelled purchase: the sign-up options page. */
    @JvmField
    val cancelledButtonContent: Function3<RowScope, Composer, Int, Unit> = SubscriptionComposables.lambda2 as Function3<RowScope, Composer, Int, Unit>

    /** Any other error: run the failed action again. */
    @JvmField
    val retryButtonContent: Function3<RowScope, Composer, Int, Unit> = SubscriptionComposables.lambda3 as Function3<RowScope, Composer, Int, Unit>

    /** The plans section of the subscription page (ContentSlots kind 3): the free and All-Access plans' table. */
    @JvmField
    val plans: Function2<Composer, Int, Unit> = SubscriptionComposables.lambda1 as Function2<Composer, Int, Unit>

    /** The page's close button content: the paywall's close icon (IconContent). */
    @JvmField
    val closeIcon: Any = SubscriptionComposables.lambda6
}
