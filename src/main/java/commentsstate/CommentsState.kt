package commentsstate

import app.trail.User
import folder.entities.FolderComment
import folder.entities.PermissionScopedFolder

/**
 * The folder comments screen's state: the folder (null until the folder list has delivered it),
 * the signed-in user (null until known), the folder's comments, and whether an action or the
 * read marker is in progress.
 */
data class CommentsState(
    val folder: PermissionScopedFolder?,
    val currentUser: User?,
    val comments: List<FolderComment>,
    val isLoading: Boolean,
) {
    /** True while work is in progress; the list shows its refresh spinner. */
    fun isOpen(): Boolean = isLoading
}
