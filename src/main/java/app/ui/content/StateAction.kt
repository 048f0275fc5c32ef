package app.ui.content

import androidx.compose.runtime.MutableState

/**
 * Click action over a captured state; [kind] selects the body. Kind 14 toggles a list item's
 * dialog flag (the item's click opens the dialog, and a second click closes it).
 */
class StateAction(val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
