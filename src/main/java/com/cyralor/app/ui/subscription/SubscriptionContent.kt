@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A scaffold's content as a compiled composable lambda (padding, composer, changed); kind 1 is
 * AppHelpers.ContentBox's: [content] laid out inside the scaffold's padding.
 */
class SubscriptionContent(@JvmField val content: Any, @JvmField val kind: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.padding(padding)) { v0.asComposable<@Composable () -> Unit>(content)() }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
