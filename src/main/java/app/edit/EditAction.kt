package app.edit

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder
import folderedit.SaveStatus

/**
 * What the edit-folder screen asks its view model to save (FolderEditViewModel.savePages): the
 * folder's own fields, the folder's removal, the kept entries, or leaving the folder.
 */
sealed interface EditAction {
    /** Saves the folder as edited (title, note, visibility). */
    data class Single(val request: Folder) : EditAction

    /** Deletes the folder. */
    data object None : EditAction

    /** Keeps only [entries] in the folder; the shown entries missing from it are deleted. */
    data class Pages(val entries: List<FolderEntry>) : EditAction

    /** Leaves the folder (a member's "Leave list": the edit screen's reorderEntriesUseCase, a FolderValidator). */
    data object Move : EditAction

    /** Sent on the view model's event channel when the folder is no longer available. */
    data object Refresh
}

/**
 * The edit-folder screen's state as the view model hands it out (AppHelpers names it
 * editing.FolderEditUiState): [EditLoading] until the folder arrives, then editing.FolderEditState with
 * its [EditDetails].
 */
interface EditState {
    /** The entries shown (none while loading). */
    val entries: List<FolderEntry>

    /** The loaded folder's details, or null while it has not arrived. */
    fun loadedContent(): EditDetails?
}

/** The folder has not arrived yet. */
data object EditLoading : EditState {
    override val entries: List<FolderEntry> get() = emptyList()

    override fun loadedContent(): EditDetails? = null
}

/**
 * The loaded edit screen's content: the folder with the user's role on it, its entries, and [options]
 * (folderedit.Saving while a save runs: the screen shows "Saving changes..." over its list).
 */
data class EditDetails(
    val scoped: PermissionScopedFolder,
    val entries: List<FolderEntry>,
    val options: SaveStatus,
) {
    val folder: Folder get() = scoped.folder
}
