package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sync.action.ActionItem

/** Something a one-time tooltip can be shown for; its persisted "seen" flag is keyed by it. */
interface ItemKey

/** The content of an item's tooltip: its text. */
class Tooltip(@JvmField val text: String)

/**
 * The app's one-time tooltips: whether an item's tooltip is still to be shown, the modifier that
 * anchors it, its content, and marking it seen once the user has dismissed it.
 */
interface TooltipService {
    suspend fun markSeen(item: ItemKey)

    fun shouldShow(item: ActionItem): Boolean

    @Composable
    fun Modifier.tooltipModifier(item: ActionItem): Modifier

    @Composable
    fun content(item: ActionItem): Tooltip
}
