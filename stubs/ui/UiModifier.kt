// Stands in for the made-up name `ui.UiModifier`: androidx.compose.ui.Modifier.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
