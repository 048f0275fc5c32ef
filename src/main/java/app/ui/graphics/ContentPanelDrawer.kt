/*
 * Wraps a drawer body as a (Composer, Int) lambda. On each invocation it either skips the group or
 * builds a modifier from the insets padding of state, the graphics-layer default and padding. It
 * also keeps one Congestion per scroll state in the composer's remembered slot. Modifier,
 * remembered value, window insets values and the remaining captured arguments then go to
 * DrawerContent.
 */
package app.ui.graphics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets as SheetState
import app.foundation.insetsPadding
import app.modifiers.applyGraphicsLayerDefault
import app.runner.ModifierCompanion
import androidx.compose.runtime.Composer
import app.runtime.ComposerCompanion
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle as ListState

class ContentPanelDrawer(
    val state: SheetState,
    val padding: Float,
    val scrollState: ScrollStateHolder,
    val windowInsets: WindowInsetsHolder,
    val colors: ComposableLambda,
    val shape: ListState,
    val content: (Composer, Int) -> Unit,
    val elevation: ComposableLambda,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are exactly 2 and the composer allows skipping, nothing
        // is recomposed and the previous output of this group stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.g(
                applyGraphicsLayerDefault(insetsPadding(ModifierCompanion, state)),
                0f,
                padding,
                1,
            )
            // Remembered per scroll state
            val stateChanged = composer.changed(scrollState)
            // rememberedValue yields ComposerCompanion.empty on first composition, so a Congestion
            // is built then and again whenever scrollState differs from the last call; otherwise
            // the same instance survives recomposition.
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered === ComposerCompanion.empty) {
                remembered = Congestion(scrollState)
                composer.updateRememberedValue(remembered)
            }
            // The cast holds because a Congestion is the only value this code writes into the
            // slot.
            val insetsState = remembered as Congestion
            DrawerContent(
                modifier,
                insetsState,
                windowInsets.imeInsets,
                windowInsets.imeBottom,
                windowInsets.navBottom,
                colors,
                shape,
                Arrangement.vertical,
                Arrangement.horizontal,
                content,
                elevation,
                composer,
                113246208,
                3126,
            )
        }
    }
}
