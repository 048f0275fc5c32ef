// Stands in for the made-up package `interaction`: Compose foundation's interactions
// (androidx.compose.foundation.interaction) under the renamer's names.
package interaction

typealias InputInteraction = androidx.compose.foundation.interaction.Interaction
typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias HoverEntered = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverExited = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction
typealias PressStarted = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressReleased = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCanceled = androidx.compose.foundation.interaction.PressInteraction.Cancel
