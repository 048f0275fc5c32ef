package helpers

import commentsstate.CommentsState
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder
import folderentries.Entries
import folderentries.Members
import folderentries.Requests

/** The comments state with its loading flag set, as FolderMutation kind 1 names it. */
fun CommentsState.withLoading(isLoading: Boolean): CommentsState = copy(isLoading = isLoading)

/** The same kind of entries state over [folder] and [entries]. */
fun Entries.withEntries(folder: PermissionScopedFolder?, entries: List<FolderEntry>): Entries = when (this) {
    is Members -> Members(folder ?: this.folder, entries)
    is Requests -> Requests(folder ?: this.folder, entries)
}
