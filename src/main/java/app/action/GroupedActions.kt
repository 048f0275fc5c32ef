/*
 * Bundles a list of FolderEntryAction values as one FolderEntryAction that is also an ActionBatch.
 */
package app.action

import batch.ActionBatch

data class GroupedActions(
	val actions: List<FolderEntryAction>
) : FolderEntryAction, ActionBatch
