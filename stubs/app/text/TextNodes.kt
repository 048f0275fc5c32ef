// Stands in for Compose foundation's text modifier nodes (TextAnnotatedStringNode, TextStringSimpleNode: internal in
// the served foundation) as the merged DispatchingFunction0 (kinds 8, 9: clearing the text substitution) reads them:
// nodes that lay out, draw and give semantics, with the substitution they show.
package app.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

abstract class AnnotatedTextNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    var substitution: Any? = null
}

abstract class PlainTextNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    var substitution: Any? = null
}
