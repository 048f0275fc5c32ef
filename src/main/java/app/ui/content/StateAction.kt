package app.ui.content

import androidx.compose.runtime.MutableState

/**
 * Click action over a captured state; [kind] selects the body. Kind 14 toggles a list item's
 * dialog flag (the item's click opens the dialog, and a second click closes it); kind 11 is the
 * folder details' members row's "See all" (ScreenLambda kind 4, the recent members' RecentItemsActions),
 * toggling the details' members flag (FolderDetailsBody then opens the access screen).
 */
class StateAction(val state: Any?, val kind: Int) : () -> Unit, RecentItemsActions {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }

    override fun showAll() = invoke()
}
