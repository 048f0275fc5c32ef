// Stands in for the made-up name `runtime.ToggleState`: a Compose MutableState<Boolean> (a dropdown menu's expanded
// state, as app/ui/content/DropdownItems.kt hands it to its click handlers).
package runtime

typealias ToggleState = androidx.compose.runtime.MutableState<Boolean>
