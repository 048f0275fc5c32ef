package common

import app.trail.User
import commentsstate.CommentsState
import folder.entities.FolderComment
import folder.entities.PermissionScopedFolder
import mutations.copyWithComments as copyState

/** The comments state's compiled copy with defaults, as MutationDispatcher kind 1 calls it. */
object AppUtils {
    /** A set bit of [mask] keeps that field (1: the folder, 2: the user, 4: the comments, 8: the loading flag). */
    @JvmStatic
    fun copyWithComments(
        state: CommentsState,
        folder: PermissionScopedFolder?,
        currentUser: User?,
        comments: List<FolderComment>?,
        isLoading: Boolean,
        mask: Int,
    ): CommentsState = state.copyState(
        folder = if (mask and 1 != 0) state.folder else folder,
        currentUser = if (mask and 2 != 0) state.currentUser else currentUser,
        comments = if (mask and 4 != 0) state.comments else comments!!,
        isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
    )
}
