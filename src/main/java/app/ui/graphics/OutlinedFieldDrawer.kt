/*
 * Stores every argument of OutlinedField so the composable can be called later as a (Composer,
 * Int) lambda; each invocation forwards the stored values unchanged.
 */
package app.ui.graphics

import androidx.compose.foundation.layout.WindowInsets as SheetState
import app.runner.Modifier
import androidx.compose.runtime.Composer
import app.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.functions.ComposeFunction3
import androidx.compose.ui.text.TextStyle as ListState

class OutlinedFieldDrawer(
    val modifier: Modifier,
    val colors: ComposableLambda,
    val shape: ListState,
    val content: (Composer, Int) -> Unit,
    val interactionSource: ComposeFunction3,
    val elevation: Float,
    val textStyle: SheetState,
    val contentPadding: WindowInsetsHolder,
    val scrollState: ScrollStateHolder,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is not used; the flags come from the captured changedFlags with
     * its lowest bit set, passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        OutlinedField(
            modifier,
            colors,
            shape,
            content,
            interactionSource,
            elevation,
            textStyle,
            contentPadding,
            scrollState,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
