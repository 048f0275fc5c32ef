@file:JvmName("SubscriptionScreens")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LinkText in the compiled call form ValueContent kind 0 (its restart block) uses: label, changed bits, modifier, link. */
fun LinkText(labelResId: Int, changed: Int, modifier: Modifier, link: String, composer: Composer) {
    val body: @Composable () -> Unit = { LinkText(labelResId, link, modifier) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** AnimatedBadge in the compiled call form SubscriptionLambda kind 1 (its restart block) uses: changed bits, content, visible. */
fun AnimatedBadge(changed: Int, composer: Composer, content: androidx.compose.runtime.internal.ComposableLambda, visible: Boolean) {
    val body: @Composable () -> Unit = { AnimatedBadge(visible, v0.asComposable(content)) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** PlansContent in the compiled call form ScreenDispatchLambda kind 2 (its restart block) uses: modifier, changed bits. */
fun PlansContent(modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { PlansContent(modifier) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
