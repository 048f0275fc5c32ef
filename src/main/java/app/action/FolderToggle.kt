package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import kotlinx.serialization.Serializable

/**
 * Encoded by EntryToggleSerializer. Equals and hashCode still compare folder and entries; only
 * toString changes.
 */
@Serializable(with = EntryToggleSerializer::class)
data class FolderToggle(
    override val folder: Folder,
    override val entries: List<FolderEntry>,
) : FolderEntryAction {
    // Printed under the action's short name
    override fun toString(): String = "Toggle(folder=$folder, entries=$entries)"
}
