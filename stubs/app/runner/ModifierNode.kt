// Stands in for the made-up name `app.runner.ModifierNode`: Compose UI's Modifier.Node, as the tree's copy of its
// key input node (app/ui/KeyEventView.kt) extends it.
package app.runner

typealias ModifierNode = androidx.compose.ui.Modifier.Node
