// Stands in for the material3 (1.3.2) name `app.ui.graphics.Q2_2` (made-up package): ScaffoldKt; `a(...)` =
// Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content) in compiled form, handed on to screens.Scaffolds.
package app.ui.graphics

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Q2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = screens.Scaffolds.scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, null, content, composer, changed, 0, defaults,
    )
}
