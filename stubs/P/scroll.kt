// Stands in for the minified Compose foundation gesture names app/serial/AppHelpers.kt's animateFloatValue (a copy
// of ScrollExtensionsKt.animateScrollBy) uses: `P.D0_2` = ScrollableState (`e(priority, block)` = scroll),
// `P.k0_2(value, spec, consumed, completion)` = animateScrollBy's scroll block: animates 0 to value with spec and
// scrolls by each step, adding what was consumed to `consumed`. Kotlin callers see `e` through `import P.*`.
package P

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.jvm.internal.Ref

typealias D0_2 = ScrollableState

suspend fun ScrollableState.e(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

class k0_2(
    private val value: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val consumed: Ref.FloatRef,
    private val completion: Any?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        var previous = 0f
        animate(0f, value, 0f, animationSpec) { current, _ ->
            val delta = current - previous
            consumed.element += scope.scrollBy(delta)
            previous = current
        }
    }
}
