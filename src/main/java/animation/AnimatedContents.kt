@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * AnimatedNotNullContent, written from ContentSlots kind 2's call (the first commit lacks it): AnimatedContent over
 * [targetState] with the given transition, label and content key, the content drawn for a non-null state only.
 * Compiled form (targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer,
 * changed, defaults); a null modifier or alignment takes AnimatedContent's default.
 */
object AnimatedContents {
    @JvmStatic
    fun animatedNotNullContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String,
        contentKey: Function1<*, *>, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState,
                modifier ?: Modifier,
                transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                contentAlignment ?: Alignment.TopStart,
                label,
                contentKey as (Any?) -> Any?,
            ) { state ->
                if (state != null) content.invoke(this, state, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
