/*
 * Carries a folder and a single FolderEntry as a FolderEntryAction, encoded by
 * EntryEditSerializer.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import kotlinx.serialization.Serializable

@Serializable(with = EntryEditSerializer::class)
data class EntryEdit(
	val folder: Folder,
	val entry: FolderEntry
) : FolderEntryAction
