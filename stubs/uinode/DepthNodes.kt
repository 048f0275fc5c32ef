// Stands in for the made-up names of Compose UI's DepthSortedSet pieces (internal in the served compose-ui):
// `DepthTreeSet` its TreeSet of nodes, `DepthComparator` the comparator it is built with (kind 1: depth, then
// identity), `DepthMapInitializer` the initializer of its lazy node-to-depth map, `NodeHelpers` the node
// helpers the on-positioned dispatch calls (requireCoordinator, the vector's pop).
package uinode

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates

typealias DepthTreeSet = java.util.TreeSet<UiNode>

class DepthComparator(private val kind: Int) : Comparator<UiNode> {
    override fun compare(l1: UiNode, l2: UiNode): Int {
        val depthDiff = l1.depth.compareTo(l2.depth)
        if (depthDiff != 0) return depthDiff
        return System.identityHashCode(l1).compareTo(System.identityHashCode(l2))
    }
}

class DepthMapInitializer : () -> MutableMap<UiNode, Int> {
    override fun invoke(): MutableMap<UiNode, Int> = mutableMapOf()

    companion object {
        @JvmField
        val INSTANCE = DepthMapInitializer()
    }
}

object NodeHelpers {
    /** The node's coordinator for the kind (256 = global position aware), as layout coordinates. */
    fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates = node.requireLayoutCoordinates()

    /** Pops the last node of a traversal stack, null when there is none. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
