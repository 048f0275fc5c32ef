/*
 * Runs a content lambda given in the compiled (Composer, Int) form inside a Material 3 Scaffold,
 * using the empty Modifier when none is passed.
 */
package app.ui.common

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A plain Scaffold around one composable content lambda. */
object ScaffoldLayout {
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?, content: Function2<Composer, Int, *>) {
        // The Scaffold's inner padding is discarded, so the content is not inset by it; changed is
        // passed as 0.
        Scaffold(modifier = modifier ?: Modifier) { _ ->
            (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
