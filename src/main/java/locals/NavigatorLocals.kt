@file:Suppress("UNCHECKED_CAST")

package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.config.LocalNavigators
import app.config.currentNavigator
import app.navigation.NavigationHelper

/**
 * The navigators the enclosing NavHosts provide, under the name the compiled folder screens use:
 * LOCAL_NAVIGATORS is app.config.LocalNavigators, and current gives its first (outermost) navigator in the
 * caller's composition.
 */
object NavigatorLocals {
    @JvmField
    val LOCAL_NAVIGATORS: ProvidableCompositionLocal<List<NavigationHelper>> = LocalNavigators

    @JvmStatic
    fun current(local: ProvidableCompositionLocal<List<NavigationHelper>>, composer: Composer): NavigationHelper {
        val content: @Composable () -> NavigationHelper = { local.currentNavigator() }
        return (content as Function2<Composer, Int, NavigationHelper>).invoke(composer, 0)
    }
}
