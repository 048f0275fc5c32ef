// Stands in for the made-up name `app.interaction.InteractionState` (PressableModifier kind 1, the reorderable
// library's draggable): foundation's MutableInteractionSource.
package app.interaction

typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
