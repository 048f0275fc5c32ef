package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import app.sync.action.ActionItem
import app.ui2.ItemKey
import app.ui2.Tooltip

/**
 * The in-memory state of the one-time tooltips (TooltipController.manager): which items were seen
 * in this run, and which tooltips are currently hidden.
 */
class FolderStateContinuation {
    private val seen = mutableSetOf<ItemKey>()
    private val hidden = mutableStateMapOf<ActionItem, Boolean>()

    suspend fun markSeen(item: ItemKey) {
        seen += item
        if (item is ActionItem) hidden[item] = true
    }

    fun shouldShow(item: ActionItem): Boolean = item !in seen && hidden[item] != true

    @Composable
    fun content(item: ActionItem): Tooltip = Tooltip(item.name)

    fun setItemState(item: ActionItem, value: Boolean) {
        hidden[item] = value
    }
}
