/*
 * Captures all arguments of TextFieldLabel so it can later run as a (Composer, Int) lambda,
 * forwarding the stored values on every call.
 */
package app.ui.graphics

import app.compat.android.DeferredAction
import app.runner.Modifier
import androidx.compose.runtime.Composer
import app.runtime.updateChangedFlags
import androidx.compose.foundation.interaction.MutableInteractionSource as RoundedShape
import androidx.compose.runtime.internal.ComposableLambda

class TextFieldLabelDrawer(
    val enabled: Boolean,
    val textStyle: DeferredAction,
    val colors: ComposableLambda,
    val modifier: Modifier,
    val singleLine: Boolean,
    val content: (Composer, Int) -> Unit,
    val focused: Boolean,
    val interactionSource: InteractionSourceHolder,
    val shape: RoundedShape,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * changed from the caller is ignored; the stored changedFlags, with bit 1 forced on and run
     * through updateChangedFlags, are passed instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextFieldLabel(
            enabled,
            textStyle,
            colors,
            modifier,
            singleLine,
            content,
            focused,
            interactionSource,
            shape,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
