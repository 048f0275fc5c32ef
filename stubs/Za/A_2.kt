// Stands in for the minified merged static class `Za.A_2` (Compose animation helpers). Members here:
// `E(enter, exit)` = androidx.compose.animation's `enter togetherWith exit` (a ContentTransform);
// `b(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed,
// defaults)` = AnimatedContent in compiled form (defaults bit 1: Modifier, bit 3: Alignment.TopStart; content a
// compiled (AnimatedContentScope, state) lambda); `c(viewModel, onEvent, composer, changed)` = the app's
// common.CollectEvents (a view model's one-off events handed to the suspend lambda onEvent); `D(modifier, state,
// orientation, enabled, reverseScrolling, flingBehavior, interactionSource, bringIntoViewSpec, composer, changed)` =
// foundation's Modifier.scrollingContainer (internal) in compiled form; and two TextUnit helpers of the merged class
// (over packed TextUnits), as app/ui2/SearchBarContentLambda.java calls them: `k(packed)` = checkArithmetic (throws on
// an unspecified TextUnit), `A(value, type)` = pack(type, value).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Za

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.scrollingContainer
import viewmodel.ViewModelHost

object A_2 {
    @JvmStatic
    fun E(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    @JvmStatic
    fun b(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?,
        label: String, contentKey: Function1<*, *>, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState = targetState,
                modifier = if ((defaults and 2) != 0) Modifier else modifier ?: Modifier,
                transitionSpec = transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                contentAlignment = if ((defaults and 8) != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
                label = label,
                contentKey = contentKey as (Any?) -> Any?,
                content = v0.asComposable<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun c(viewModel: ViewModelHost, onEvent: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            common.CollectEvents<Any?>(viewModel, onEvent as suspend (Any?) -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun D(
        modifier: Modifier, state: androidx.compose.foundation.gestures.ScrollableState,
        orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        bringIntoViewSpec: androidx.compose.foundation.gestures.BringIntoViewSpec?, composer: Composer, changed: Int,
    ): Modifier {
        val body: @Composable () -> Modifier = {
            modifier.scrollingContainer(state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, bringIntoViewSpec)
        }
        return (body as Function2<Composer, Int, Modifier>).invoke(composer, 0)
    }

    @JvmStatic
    fun k(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic
    fun A(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
