@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.faq.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * The content of one back stack entry inside the NavHost's animated content: the composable its
 * destination was declared with, given the animated scope and the entry.
 */
class EntryContent(private val entry: NavBackStackEntry, private val scope: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val destination = entry.destination as ComposeNavigator.Destination
        // The destination's content is a composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        // compiled as (scope, entry, composer, changed).
        @Suppress("UNCHECKED_CAST")
        (destination.content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>)
            .invoke(scope as AnimatedContentScope, entry, composer, changed)
    }
}
