package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.config.NavHost
import app.navigation.NavigationHelper
import app.tasks.NavScope

/**
 * The wrapper every destination's screen is shown through: the destination's navigator (on its
 * [scope]'s nav controller) is in reach of the wrapped [ui] (LocalNavigators), which is shown as it is.
 */
@Composable
fun ScreenWrapper(scope: NavScope, ui: @Composable () -> Unit) {
    val navigator = remember(scope.navController) { NavigationHelper(scope.navController) }
    NavHost(navigator, content = ui)
}
