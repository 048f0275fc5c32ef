// Stands in for the made-up name `app.ui.style.LayoutStyle` (WrapperLambda kind 3, see app.ui.material.ContentLayout):
// the send button's MutableInteractionSource.
package app.ui.style

typealias LayoutStyle = androidx.compose.foundation.interaction.MutableInteractionSource
