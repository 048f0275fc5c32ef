// Stands in for the minified name `R0.c_2`, a merged holder of Compose helpers; `q(composer)` = the composable
// WindowInsets.safeDrawing (the insets the app keeps its content clear of, see ui.insetsPadding) read in
// compiled form.
package R0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(composer: Composer): WindowInsets {
        val insets: @Composable () -> WindowInsets = { WindowInsets.safeDrawing }
        return (insets as Function2<Composer, Int, WindowInsets>).invoke(composer, 0)
    }
}
