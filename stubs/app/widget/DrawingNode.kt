// Stands in for the made-up name `app.widget.DrawingNode`: Compose UI's DrawModifierNode.
package app.widget

typealias DrawingNode = androidx.compose.ui.node.DrawModifierNode
