/*
 * Change event asking the caller to remove the given folder entry.
 */
package app.entries

import folder.entities.FolderEntry

data class DeleteEntry(
    val entry: FolderEntry
) : ChangeEvent {
    override fun toString(): String = "Delete(entry=$entry)"
}
