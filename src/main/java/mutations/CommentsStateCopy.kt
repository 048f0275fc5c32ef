package mutations

import app.trail.User
import commentsstate.CommentsState
import folder.entities.FolderComment
import folder.entities.PermissionScopedFolder

/** The comments state with the given fields replaced; the view model's mutations build it. */
fun CommentsState.copyWithComments(
    folder: PermissionScopedFolder? = this.folder,
    currentUser: User? = this.currentUser,
    comments: List<FolderComment> = this.comments,
    isLoading: Boolean = this.isLoading,
): CommentsState = copy(folder = folder, currentUser = currentUser, comments = comments, isLoading = isLoading)
