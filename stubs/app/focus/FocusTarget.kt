// Stands in for the made-up name `app.focus.FocusTarget`: Compose UI's internal FocusTargetNode, as
// app/focus/FocusDepthComparator.kt sorts them; `isFocused` = its focus state's.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.focus

typealias FocusTarget = androidx.compose.ui.focus.FocusTargetNode

val FocusTarget.isFocused: Boolean get() = focusState.isFocused
