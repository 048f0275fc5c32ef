package app.ui.content

import app.sync.action.ActionItem
import app.ui2.TooltipController

/** Sets whether the tooltip of [item] is hidden (TooltipController.setItemState). */
fun TooltipController.update(item: ActionItem, hidden: Boolean) = with(this) { item.setItemState(hidden) }
