package app.util2

import androidx.compose.runtime.Composable
import app.tasks.NavScope

/**
 * The wrapper every destination's screen is shown through: the destination's [scope] is in reach of
 * the wrapped [ui], which is shown as it is.
 */
@Composable
fun ScreenWrapper(scope: NavScope, ui: @Composable () -> Unit) {
    ui()
}
