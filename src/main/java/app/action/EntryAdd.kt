/*
 * Carries a folder plus a list of FolderEntry values as a FolderEntryAction, encoded by
 * EntryAddSerializer.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntrySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = EntryAddSerializer::class)
data class EntryAdd(
	val folder: Folder,
	val entries: List<FolderEntry>
) : FolderEntryAction {
	companion object {
		// Element serializers used by EntryAddSerializer; index 1 is the entries list
		@JvmField
		val elementSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(FolderEntrySerializer))
	}
}
