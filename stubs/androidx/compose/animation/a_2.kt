// Stands in for the minified Compose animation name `androidx.compose.animation.a_2`: c = AnimatedVisibility(
// visible, modifier, enter, exit, label, content) in compiled form (a set bit of `defaults` takes the default:
// bit 2 enter = fadeIn + expandIn, bit 3 exit = shrinkOut + fadeOut, bit 4 the label); b = the same in its restart's
// call form (every argument given, no default mask).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
        content: Any, composer: Composer, changed: Int,
    ) = c(visible, modifier, enter, exit, label, content, composer, changed, 0)

    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            ) {
                v0.asComposable<Function3<AnimatedVisibilityScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0)
            }
        }
        v0.asComposable<Function2<Composer, Int, Unit>>(body).invoke(composer, 0)
    }
}
