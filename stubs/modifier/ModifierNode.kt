// Stands in for the made-up name `modifier.ModifierNode`: Compose UI's Modifier.Node.
package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
