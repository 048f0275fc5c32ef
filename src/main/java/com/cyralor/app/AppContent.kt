@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** What the app's root shows: its current [content]. */
class AppState(val content: @Composable () -> Unit)

/** The app's root: [root] draws [AppState.content] in a box filling [modifier]. */
object AppContent {
    @JvmStatic
    fun root(modifier: Modifier?, state: AppState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                state.content()
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
