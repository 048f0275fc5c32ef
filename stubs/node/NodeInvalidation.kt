// Stands in for the made-up name `node.NodeInvalidation`: Compose ui's invalidateDraw on a draw node.
package node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object NodeInvalidation {
    fun requestRedraw(node: Any) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }

    fun requestUpdate(node: Any) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }
}
