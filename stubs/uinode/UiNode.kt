// Stands in for the made-up name `uinode.UiNode`: Compose UI's LayoutNode, as the depth-sorted set and the
// on-positioned dispatch (TaggedHelper kinds 14/15, visitNodes) read it. LayoutNode is internal to the served
// compose-ui (not even published for inlining), so no code outside the library can name it: this is a plain
// interface with the members read, and nothing in the build creates one.
package uinode

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

interface UiNode {
    /** The node's depth in the tree (DepthSortedSet orders by it). */
    val depth: Int
    val layoutDelegate: LayoutDelegate
    val isDeactivated: Boolean
    val nodes: NodeChain

    /** LayoutNode.needsOnPositionedDispatch. */
    var needsPositionDispatch: Boolean

    fun isAttached(): Boolean
    fun isPlaced(): Boolean

    /** LayoutNode's z-sorted children. */
    fun children(): MutableVector<UiNode>

    /** LayoutNodeLayoutDelegate: its layout state (5 = idle, as the renamer's code compares it) and pending flags. */
    interface LayoutDelegate {
        val state: Int
        val layoutPending: Boolean
        val measurePending: Boolean
    }

    /** NodeChain: the node's modifier nodes from its head. */
    interface NodeChain {
        val head: Modifier.Node
    }
}
