@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Button labels of the paywall's error row. */
object SubscriptionSlots {
    /** With a price loaded: back to the offer. */
    @JvmField
    val priceButtonContent: Function3<RowScope, Composer, Int, Unit> = label("Back")

    /** Without a price: close the paywall. */
    @JvmField
    val launcherButtonContent: Function3<RowScope, Composer, Int, Unit> = label("Close")

    /** After a cancelled purchase: the sign-up options page. */
    @JvmField
    val cancelledButtonContent: Function3<RowScope, Composer, Int, Unit> = label("Other options")

    /** Any other error: run the failed action again. */
    @JvmField
    val retryButtonContent: Function3<RowScope, Composer, Int, Unit> = label("Try again")

    /** The plans section of the subscription page (ContentSlots kind 3): the free and All-Access plans' table. */
    @JvmField
    val plans: Function2<Composer, Int, Unit> = plansTable()

    /** The page's close button content: the map sheets' close icon. */
    @JvmField
    val closeIcon: Any = com.cyralor.app.ui.map.CloseIconComposables.closeIcon

    private fun plansTable(): Function2<Composer, Int, Unit> {
        val slot: @Composable () -> Unit = { PlansContent() }
        return slot as Function2<Composer, Int, Unit>
    }

    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> {
        val slot: @Composable RowScope.() -> Unit = { Text(text) }
        return slot as Function3<RowScope, Composer, Int, Unit>
    }
}
