package app.edit

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder

/**
 * What the edit-folder screen asks its view model to save (FolderEditViewModel.savePages): the
 * folder's own fields, the folder's removal, the kept entries, or the entries' new order.
 */
sealed interface EditAction {
    /** Saves the folder as edited (title, note, visibility). */
    data class Single(val request: Folder) : EditAction

    /** Deletes the folder. */
    data object None : EditAction

    /** Keeps only [entries] in the folder; the shown entries missing from it are deleted. */
    data class Pages(val entries: List<FolderEntry>) : EditAction

    /** Saves the order of the folder's entries. */
    data object Move : EditAction

    /** Sent on the view model's event channel when the folder is no longer available. */
    data object Refresh
}

/**
 * The edit-folder screen's state: the folder being edited (null until loaded), its entries, and
 * the number of saves still running.
 */
data class EditState(
    val folder: PermissionScopedFolder?,
    val entries: List<FolderEntry>,
    val loading: Int,
) {
    /** The loaded folder, or null while it has not arrived. */
    fun loadedContent(): PermissionScopedFolder? = folder
}
