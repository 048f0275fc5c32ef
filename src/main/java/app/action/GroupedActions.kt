package app.action

import batch.ActionBatch

data class Grouped(
	val actions: List<FolderEntryAction>
) : FolderEntryAction, ActionBatch
