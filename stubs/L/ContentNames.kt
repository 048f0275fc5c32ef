@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified compose-animation names as app/runner/SuspendStateB.kt names them: `L.H_2` =
// ContentTransform, `L.I0_2` = SizeTransform, `L.q_2` = AnimatedContent's private SizeModifier and `L.i0_2` =
// the shared element's SharedBoundsNode (internal); `SharedBoundsStatics.N0` is R8's static form of the node's
// private updateCurrentBounds.
package L

import androidx.compose.animation.SharedBoundsNode
import androidx.compose.ui.layout.LayoutCoordinates

typealias H_2 = androidx.compose.animation.ContentTransform

typealias I0_2 = androidx.compose.animation.SizeTransform

typealias q_2 = androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>.SizeModifier

typealias i0_2 = SharedBoundsNode

object SharedBoundsStatics {
    /** updateCurrentBounds(coordinates) of [node] (private to the library: its access bridge, by reflection). */
    @JvmStatic
    fun N0(node: SharedBoundsNode, coordinates: LayoutCoordinates) {
        SharedBoundsNode::class.java
            .getDeclaredMethod("access\$updateCurrentBounds", SharedBoundsNode::class.java, LayoutCoordinates::class.java)
            .invoke(null, node, coordinates)
    }
}
