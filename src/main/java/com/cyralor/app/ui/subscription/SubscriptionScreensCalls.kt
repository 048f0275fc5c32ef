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
