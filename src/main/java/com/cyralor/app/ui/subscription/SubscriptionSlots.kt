@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The subscription page's slots under the names its callers give them (ContentLambda kind 13's error row,
 * ContentSlots kind 3's page): the first commit's SubscriptionComposables lambdas (the button labels handed on
 * unchecked, v0.asComposable: a composable lambda reports arity 2 to a Kotlin function-type cast).
 */
object SubscriptionSlots {
    /** With a price loaded: back to the offer. */
    @JvmField
    val priceButtonContent: Function3<RowScope, Composer, Int, Unit> = v0.asComposable(SubscriptionComposables.lambda4)

    /** Without a price: close the paywall. */
    @JvmField
    val launcherButtonContent: Function3<RowScope, Composer, Int, Unit> = v0.asComposable(SubscriptionComposables.lambda5)

    /** After a cancelled purchase: the sign-up options page. */
    @JvmField
    val cancelledButtonContent: Function3<RowScope, Composer, Int, Unit> = v0.asComposable(SubscriptionComposables.lambda2)

    /** Any other error: run the failed action again. */
    @JvmField
    val retryButtonContent: Function3<RowScope, Composer, Int, Unit> = v0.asComposable(SubscriptionComposables.lambda3)

    /** The plans section of the subscription page (ContentSlots kind 3): the free and All-Access plans' table. */
    @JvmField
    val plans: Function2<Composer, Int, Unit> = SubscriptionComposables.lambda1 as Function2<Composer, Int, Unit>

    /** The page's close button content: the paywall's close icon (IconContent). */
    @JvmField
    val closeIcon: Any = SubscriptionComposables.lambda6
}
