package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.config.LocalNavigators
import app.navigation.NavigationHelper

/** The navigator of the enclosing NavHost (the first of app.config.LocalNavigators). */
object LocalNavigator {
    val current: NavigationHelper
        @Composable @ReadOnlyComposable
        get() = LocalNavigators.current.first()
}
