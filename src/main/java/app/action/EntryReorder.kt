/*
 * Carries a folder and an ordered list of FolderEntry values as a FolderEntryAction, encoded by
 * EntryReorderSerializer.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntrySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = EntryReorderSerializer::class)
data class EntryReorder(
	val folder: Folder,
	val entries: List<FolderEntry>
) : FolderEntryAction {
	/**
	 * Slot 0 stays null since the folder element uses FolderSerializer directly.
	 */
	companion object {
		// Element serializers used by EntryReorderSerializer; index 1 is the entries list
		@JvmField
		val elementSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(FolderEntrySerializer))
	}
}
