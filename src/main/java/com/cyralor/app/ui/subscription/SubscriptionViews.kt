@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package com.cyralor.app.ui.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.SubscriptionResponse
import com.cyralor.app.ui.profile.subscriptionCardContent

/** The subscription page's parts as ContentSlots kind 3 calls them (written from its calls: the first commit lacks them). */
object SubscriptionViews {
    /**
     * The held subscription's card: the profile's subscription card content (its status and the chevron), a click
     * on it [onManage]. Compiled form (details, modifier, onManage, composer, changed).
     */
    @JvmStatic
    fun subscriptionCard(details: SubscriptionResponse, modifier: Modifier?, onManage: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(
                onClick = { onManage.invoke() },
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
                content = subscriptionCardContent(false, details),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A section of the page, shown while [visible] (expanding in and out); compiled form (changed, composer, content, visible). */
    @JvmStatic
    fun section(changed: Int, composer: Composer, content: Any, visible: Boolean) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible) { v0.asComposable<Function2<Composer, Int, Any?>>(content).invoke(currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
