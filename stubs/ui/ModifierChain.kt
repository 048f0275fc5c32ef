// Stands in for the made-up name `ui.ModifierChain`: androidx.compose.ui.Modifier.
package ui

typealias ModifierChain = androidx.compose.ui.Modifier
