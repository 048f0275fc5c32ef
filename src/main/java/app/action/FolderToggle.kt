package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntrySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Encoded by EntryToggleSerializer. Equals and hashCode still compare folder and entries; only
 * toString changes.
 */
@Serializable(with = EntryToggleSerializer::class)
data class FolderToggle(
    val folder: Folder,
    val entries: List<FolderEntry>,
) : FolderEntryAction {
    companion object {
        // Element serializers used by EntryToggleSerializer; index 1 is the entries list
        @JvmField
        val elementSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(FolderEntrySerializer))
    }

    // Printed under the action's short name
    override fun toString(): String = "Toggle(folder=$folder, entries=$entries)"
}
