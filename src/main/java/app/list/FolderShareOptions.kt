package app.list

import app.sync.action.ActionType

/** The options the folder share sheet offers. */
object FolderShareOptions {
	@JvmField
	val options: List<ActionType> = listOf(ActionType.SHARE_LIST)
}
