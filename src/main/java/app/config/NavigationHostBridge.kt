@file:Suppress("UNCHECKED_CAST")

package app.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.navigation.NavigationHelper

/**
 * NavigationHost.kt's members in compiled form, under the class name the compiled callers use:
 * the composition local of the navigators and currentNavigator() called with (local, composer).
 */
object NavigationHostKt {
    @JvmField
    val LocalNavigators: ProvidableCompositionLocal<List<NavigationHelper>> = app.config.LocalNavigators

    /** The outermost navigator provided around the caller (NoSuchElementException outside any NavHost). */
    @JvmStatic
    fun currentNavigator(local: ProvidableCompositionLocal<List<NavigationHelper>>, composer: Composer): NavigationHelper {
        val body: @Composable () -> NavigationHelper = { local.currentNavigator() }
        return (body as Function2<Composer, Int, NavigationHelper>).invoke(composer, 0)
    }
}
