// Stands in for the made-up name `NodeInvalidation`: Compose UI's node invalidation (DelegatableNodeKt's
// invalidateSemantics, LayoutModifierNodeKt's invalidateMeasurement, DrawModifierNodeKt's invalidateDraw), handing on.
// The members DispatchingFunction0 reads under other names: a TopAppBarState's offsets as `floatValue` (the
// renamer's view of their float states), FocusRequester.request = requestFocus.
package app.lambda2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

object NodeInvalidation {
    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()

    fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}

val Float.floatValue: Float get() = this

fun FocusRequester.request() = requestFocus()
