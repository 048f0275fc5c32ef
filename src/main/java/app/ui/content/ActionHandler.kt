/*
 * Turns one UI event into a callback call, with this instance's fixed kind choosing how to cast
 * the argument, what to forward and how to update the shared state. Most kinds set the state to
 * false after forwarding. A ClearAction sets it to null instead, and the text-submit kind leaves
 * it unchanged.
 */
package app.ui.content

import action.model.Add
import action.model.ClearAction
import action.model.Create
import action.model.UiAction
import app.folder.actions.CreateFolder
import app.folder.actions.ToggleEntries
import androidx.compose.runtime.MutableState
import folder.entities.MemberRole

internal class ActionHandler(
    private val kind: Int,
    private val callback: ((Any?) -> Unit)?,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            KIND_HANDLE_UI_ACTION -> {
                // Fails unless arg is a UiAction. Add and Create pass wrapped commands to the
                // callback, while ClearAction only resets the state and never calls the callback.
                when (val action = arg as UiAction) {
                    is Add -> {
                        callback!!.invoke(ToggleEntries(action.items as List<folder.entities.FolderEntry>))
                    }
                    is Create -> {
                        callback!!.invoke(CreateFolder(action.builder))
                    }
                    ClearAction -> {
                        state.value = null
                    }
                }
            }
            KIND_SHOW_CREATE_FOLDER_DIALOG -> {
                callback!!.invoke(arg as MemberRole)
                state.value = false
            }
            // state.value must hold a String here, and this is the only kind that leaves the state
            // untouched after forwarding.
            KIND_SUBMIT_TEXT -> {
                // Keyboard action: pass on the trimmed text held in the state
                callback!!.invoke((state.value as String).trim())
            }
            KIND_SELECT_TEXT -> {
                callback!!.invoke(arg as String)
                state.value = false
            }
            else -> {
                callback?.invoke(arg)
                state.value = false
            }
        }
    }

    companion object {
        private const val KIND_HANDLE_UI_ACTION = 0
        private const val KIND_SHOW_CREATE_FOLDER_DIALOG = 1
        const val KIND_SUBMIT_TEXT = 2
        const val KIND_SELECT_TEXT = 3
    }
}
