package app.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import app.navigation.NavigationHelper

/**
 * CompositionLocal für hierarchische Navigation-Management.
 */
internal val LocalNavigators: ProvidableCompositionLocal<List<NavigationHelper>> =
    compositionLocalOf { emptyList() }

/**
 * Empfangt die Navigators und führt sie mit bereits bestehenden NavigationHelper im Composition-Tree zusammen.
 */
@Composable
fun NavHost(
    vararg navigators: NavigationHelper,
    content: @Composable () -> Unit
) {
    val currentNavigator = LocalNavigators.current
    val scopedNavigator = remember(currentNavigator, navigators) {
        // Parent navigators are added first, so nesting appends new ones and first() keeps
        // returning the outermost navigator.
        mutableListOf<NavigationHelper>().apply {
            addAll(currentNavigator)
            addAll(navigators)
        }
    }
    CompositionLocalProvider(LocalNavigators provides scopedNavigator, content = content)
}

/**
 * Liefert den ersten Navigator aus der aktuell bereitgestellten Liste.
 */
@Composable
internal fun ProvidableCompositionLocal<List<NavigationHelper>>.currentNavigator(): NavigationHelper {
    // Throws NoSuchElementException when no NavHost encloses the caller, because the default list
    // is empty.
    return current.first()
}
