package app.ui.content

import androidx.compose.runtime.MutableState

/**
 * Click callbacks that flip the Boolean held by [stateHolder], selected by [kind]: the lists
 * screen's create-list button (4), the manage-items button (12) and the header's new-list button
 * (23) and the access screen's "Share list" button (9) open what the state shows; any other kind closes it.
 */
class StateActionLambda(private val stateHolder: MutableState<*>?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = stateHolder as MutableState<Any?>
        state.value = when (kind) {
            4, 9, 12, 23 -> true
            else -> false
        }
    }
}
