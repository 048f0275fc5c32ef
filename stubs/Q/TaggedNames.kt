// Stand-ins for Compose foundation's snap-fling internals under minified names (used by
// app/bridge/TaggedWrapper.kt): b = the approach-animation interface (i = approach), d_2 = the
// per-step callback (a = consumed delta), g_2 = the caller's continuation, l_2.b = decay the
// remaining offset through the scroll scope, handing on to the real animateDecay.
package Q

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface b {
    fun i(scope: ScrollScope, offset: Float, velocity: Float, onStep: d_2, continuation: g_2): Any?
}

fun interface d_2 {
    fun a(delta: Float)
}

typealias g_2 = Continuation<Any?>

object l_2 {
    /** Decays state, scrolling by each frame's change until |target| is covered; returns what is left. */
    fun b(
        scope: ScrollScope,
        target: Float,
        offset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: d_2,
        continuation: g_2,
    ): Any? {
        val block: suspend () -> Any? = {
            var previous = state.value
            var remaining = target
            state.animateDecay(spec) {
                val delta = if (Math.abs(value - previous) > Math.abs(remaining)) remaining else value - previous
                val consumed = scope.scrollBy(delta)
                onStep.a(consumed)
                remaining -= consumed
                previous = value
                if (Math.abs(delta - consumed) > 0.5f || remaining == 0f) cancelAnimation()
            }
            remaining
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
