@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified compose-animation-core names as app/runner/SuspendStateB.kt names them: `M.A0_2` =
// Transition, `M.s0_2` = its DeferredAnimation, `M.t0_2` = its Segment, `M.K_2` = InfiniteTransition, `M.G_2` =
// InfiniteTransition's TransitionAnimationState; `x0_2(transition, completion)` = the frame loop Transition.animateTo
// launches (animateTo's suspend lambda), `y0_2(kind)` = an effect result whose dispose does nothing (R8 merged the
// empty onDispose {} of Transition.animateTo, kind 0, and of NavHost's lifecycle-owner effect, kind 1).
package M

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

typealias A0_2 = Transition<*>

typealias s0_2 = Transition<*>.DeferredAnimation<*, *>

typealias t0_2 = Transition.Segment<*>

typealias K_2 = InfiniteTransition

typealias G_2 = InfiniteTransition.TransitionAnimationState<*, *>

fun x0_2(transition: Transition<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val durationScale = coroutineContext.durationScale
    while (isActive) {
        withFrameNanos { frameTimeNanos ->
            if (!transition.isSeeking) transition.onFrame(frameTimeNanos, durationScale)
        }
    }
}

class y0_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
