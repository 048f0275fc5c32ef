/*
 * consumeFling calls runFling, which runs a block on the fixed dispatcher. That block makes a
 * shared float holder and passes it to settleFling wrapped in FloatSubtractAction. Each scroll
 * delta lowers the holder and reports the new value to block. The holder's final value and the
 * animation state are returned together.
 */
package ui.scroll

import M.m_2
import M.n
import M.o
import M.x_2
import P.F0_2
import P.b0_2
import P.n0_2
import Ta.j_2
import Te.H_2
import kotlin.jvm.internal.G_2
import kotlin.math.abs

/**
 *  Fling behavior that settles the remaining offset with one of two animations,
 *  picked by comparing the decay target of the velocity with that offset
 */
class FlingBehavior(
    private val scope: j_2,
    private val animationSpec: x_2<Float>,
    private val decayAnimation: m_2,
): b0_2 {

    private val dispatcher: n0_2 = androidx.compose.foundation.gestures.a_2.b

    private suspend fun settleFling(
        scrollScope: F0_2,
        initialVelocity: Float,
        remainingVelocity: Float,
        onRemainingChange: FloatSubtractAction,
    ): n {
        // Returns at once through M.e_2.b when either argument is zero, so no animation runs.
        if(abs(initialVelocity) == 0f || abs(remainingVelocity) == 0f) {
            return M.e_2.b(initialVelocity, remainingVelocity, 28)
        }
        val spec = animationSpec

        // Chooses D3.h_2 when the absolute value from D3.i_2(spec.a).e, evaluated from 0 toward
        // the second argument, is at least the absolute first argument. For example, 300 against
        // 200 picks D3.h_2, while 100 against 200 picks P5.i_2 with decayAnimation.
        val sel = if(abs((D3.i_2(spec.a).e(o(0f), o(remainingVelocity)) as o).a) >= abs(initialVelocity)) {
            D3.h_2(spec, 14)
        } else { P5.i_2(decayAnimation, 15) }

        return sel.i(scrollScope, initialVelocity, remainingVelocity, onRemainingChange).animationState
    }

    suspend fun runFling(
        scrollScope: F0_2,
        velocity: Float,
        block: (Float) -> Unit,
    ): FlingResult {
        return H_2.H(
            dispatcher,
        ) {
            val remainingOffset = G_2()
            // The holder value goes in as the first argument and velocity as the second.
            val animationState = settleFling(scrollScope, remainingOffset.a, velocity, FloatSubtractAction(remainingOffset, block, 0))
            FlingResult(remainingOffset.a, animationState)
        }.run {
            // block is called once with 0 after the dispatched work returns, whatever offset
            // remained.
            block(0f)
            this
        }
    }

    override suspend fun a(
        scrollScope: F0_2,
        velocity: Float,
    ): Float {
        // The interface entry point passes P.e_2.e as block.
        return consumeFling(scrollScope, velocity, block = P.e_2.e)
    }

    /**
     * Returns the velocity left after settling, or 0 when no offset remained.
     */
    suspend fun consumeFling(
        scrollScope: F0_2,
        velocity: Float,
        block: (Float) -> Unit,
    ): Float {
        val result = runFling(scrollScope, velocity, block)
        return if (result.remainingOffset != 0f) {
            (result.animationState.a() as Number).toFloat()
        } else 0f
    }

    override fun equals(other: Any?): Boolean {
        return if(other is FlingBehavior) {
            other.decayAnimation == decayAnimation && other.animationSpec == animationSpec && other.scope == scope
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the multiply-by-31 scheme, so
        // equal instances hash alike.
        var result = decayAnimation.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }
}
