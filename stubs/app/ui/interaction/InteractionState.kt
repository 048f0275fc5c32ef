// Stands in for the made-up name `app.ui.interaction.InteractionState` (WrapperLambda kind 1): the third argument of
// Compose foundation's ContextMenuArea, its menu's builder block `ContextMenuScope.() -> Unit`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.interaction

typealias InteractionState = Function1<androidx.compose.foundation.contextmenu.ContextMenuScope, Unit>
