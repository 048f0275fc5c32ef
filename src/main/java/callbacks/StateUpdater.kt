package callbacks

import androidx.compose.runtime.MutableState

/**
 * The chip rows' select callbacks (FolderSectionContent kinds 7 and 8): the picked value (a folder
 * tab or an access group) becomes the state's value.
 */
class StateUpdater(val state: MutableState<*>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
