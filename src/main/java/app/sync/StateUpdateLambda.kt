/*
 * Implements many state-update callbacks as one function class, where the case number chosen at
 * construction decides which branch runs. Most branches write the argument, or a copy of the held
 * object with one field replaced, into the shared MutableState, which makes Compose readers of
 * that state recompose. Case 1 instead reads the held rectangle and returns an offset. Case 10
 * adds items to a lazy list and reuses ListsScreenContent case 6.
 */
package app.sync

import folder.entities.FolderInvitation
import folder.entities.CreateListRequest
import app.ui.content.FilterOptions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toSize
import com.cyralor.app.ui.folder.FolderOption
import com.cyralor.app.ui.folder.access.FolderAccessOption
import com.cyralor.app.ui.folder.edit.EditFolderContent

// Callbacks that update [stateHolder], selected by [caseIndex].
class StateUpdateLambda(
    private val stateHolder: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Case 1 is the only branch that returns a value of its own. Every other branch falls through
     * to return Unit.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                stateHolder.value = (stateHolder.value as FolderInvitation).copy(
                    email = it as String
                )
            }
            1 -> {
                // Offset lambda: shifts content horizontally to the stored rect's left edge
                val contentRect = stateHolder.value as Rect
                // toInt truncates toward zero, so a left edge of 12.7 gives IntOffset(12, 0). The
                // vertical offset is always 0.
                return IntOffset(contentRect.left.toInt(), 0)
            }
            2 -> {
                val coordinates = it as LayoutCoordinates
                // Stores the element's bounds in root coordinates, taking the top-left corner from
                // localToRoot and the width and height from the layout size.
                stateHolder.value = Rect(coordinates.localToRoot(Offset.Zero), coordinates.size.toSize())
            }
            3 -> {
                stateHolder.value = it as FilterOptions
            }
            4 -> {
                stateHolder.value = it as Dp
            }
            5 -> {
                stateHolder.value = it as Boolean
            }
            6 -> {
                stateHolder.value = it as Boolean
            }
            7 -> {
                stateHolder.value = it as FolderOption
            }
            8 -> {
                stateHolder.value = it as FolderAccessOption
            }
            9 -> {
                stateHolder.value = it as String
            }
            10 -> {
                val scope = it as LazyListScope
                // Adds two items in order: the edit-folder header first, then the
                // manage-list-items button.
                scope.item(EditFolderContent.header)
                scope.item { ListsScreenContent(stateHolder, 6)(this) }
            }
            11 -> {
                val createListRequest = stateHolder.value as CreateListRequest
                stateHolder.value = createListRequest.copy(title = it as String)
            }
            12 -> {
                val createListRequest = stateHolder.value as CreateListRequest
                // A blank string becomes null, while non-blank text is kept untrimmed, so "  "
                // gives null and "a " stays "a ".
                stateHolder.value = createListRequest.copy(note = (it as String).takeIf {
                    it.isNotBlank()
                })
            }
            13 -> {
                stateHolder.value = it as String
            }
            14 -> {
                val coordinates = it as LayoutCoordinates
                // Stores only the root position of the element's top-left corner, not its size.
                stateHolder.value = coordinates.localToRoot(Offset.Zero)
            }
            15 -> {
                stateHolder.value = it as String
            }
            16 -> {
                // Copies the held collection so that a new list replaces the old one rather than
                // changing it in place. The stored value is always a MutableList after this, even
                // if a Set was held before.
                val list = (stateHolder.value as Collection<*>).toMutableList()
                // Toggles membership. With [a, b] held, passing a gives [b], and passing c gives
                // [a, b, c]. Only the first matching element is removed if duplicates exist.
                if (list.contains(it)) {
                    list.remove(it)
                } else {
                    list += it
                }
                stateHolder.value = list
            }
            else -> {
                // Any index not handled above, negative ones included, behaves like case 11 and
                // replaces the request's title.
                val createListRequest = stateHolder.value as CreateListRequest
                stateHolder.value = createListRequest.copy(title = it as String)
            }
        }
        return Unit
    }
}
