package common

import com.cyralor.app.ui.folder.edit.FolderEditViewModel.Snapshot
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder

/** The edit screen's state copies, as MutationDispatcher kind 3 calls them. */
object ListUtils {
    /** The state over [folder] with [entries]; the loading count stays. */
    @JvmStatic
    fun withFolder(state: Snapshot, folder: PermissionScopedFolder, entries: List<FolderEntry>): Snapshot =
        state.copy(folder = folder, entries = entries)
}
