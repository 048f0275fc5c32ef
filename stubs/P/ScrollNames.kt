@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified Compose foundation (1.7.6) gesture names as app/runner/SuspendStateB.kt names them:
// `P.Z_2` = DraggableNode, `P.K0_2` = ScrollingLogic, `P.H0_2` = the logic's NestedScrollScope (its `a`, the
// logic, is an extension), `P.m1_2` = UpdatableAnimationState, `P.h_2` = ContentInViewNode.Request, `P.n` =
// DefaultDraggableState, `P.v_2` = DragEvent.DragDelta, `P.x_2(velocity)` = DragEvent.DragStopped over a packed
// Velocity, `P.m_2(kind, state)` = the drag scopes R8 merged (kind 0 DefaultDraggableState's, which hands the delta
// to its onDelta; other kinds material3's AnchoredDraggableState's, which drags its anchored scope to the new
// offset), `P.V_2` = the DraggableKt facade (its `a` is read only to load the class), and
// `ScrollingLogicStatics.a` = R8's static form of the logic's private performScroll.
package P

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState

typealias Z_2 = androidx.compose.foundation.gestures.DraggableNode

typealias K0_2 = ScrollingLogic

typealias H0_2 = androidx.compose.foundation.gestures.NestedScrollScope

typealias m1_2 = androidx.compose.foundation.gestures.UpdatableAnimationState

typealias h_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request

typealias n = androidx.compose.foundation.gestures.DefaultDraggableState

typealias v_2 = DragEvent.DragDelta

fun x_2(velocity: Long): DragEvent.DragStopped = DragEvent.DragStopped(v1.UnitJava.box(androidx.compose.ui.unit.Velocity::class.java, velocity))

class m_2(@JvmField val a: Int, @JvmField val b: Any?) : DragScope {
    override fun dragBy(pixels: Float) {
        when (a) {
            0 -> (b as n).onDelta.invoke(pixels)
            else -> {
                val state = b as AnchoredDraggableState<*>
                val scope = AnchoredDraggableState::class.java.getDeclaredField("anchoredDragScope")
                    .also { it.isAccessible = true }.get(state) as AnchoredDragScope
                scope.dragTo(state.newOffsetForDelta(pixels))
            }
        }
    }
}

object V_2 {
    @JvmField
    val a: Unit = Unit
}

object ScrollingLogicStatics {
    /** performScroll(delta, source) of [logic] in [scope] (private to the library: its access bridge). */
    @JvmStatic
    fun a(logic: ScrollingLogic, scope: ScrollScope?, delta: Long, source: Int): Long =
        ScrollingLogic::class.java.getDeclaredMethod(
            "access\$performScroll-3eAAhYA", ScrollingLogic::class.java, ScrollScope::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ).invoke(null, logic, scope, delta, source) as Long
}
