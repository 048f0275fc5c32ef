// Stands in for the minified Compose UI name `androidx.compose.ui.focus.b`: the FocusOwner behind
// LocalFocusManager, read through the public FocusManager it implements (its `a` is in app/tasks).
package androidx.compose.ui.focus

typealias b = FocusManager
