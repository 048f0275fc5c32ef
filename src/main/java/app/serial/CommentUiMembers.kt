package app.serial

import com.cyralor.app.ui.folder.comments.CommentsViewModel
import folder.entities.FolderRole
import folder.entities.PermissionScopedFolder
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import app.navigation4.CallbackDispatcher
import app.model.Comment
import state.LoadedCommentsState

/*
 * Members CommentUi's composables read that the first commit's classes lack under these names.
 */

/** A comment's time as an instant: the stored times are instants already (UTC), so in any zone it is itself. */
fun Instant.toInstant(timeZone: TimeZone): Instant = this

/** The comment's text: its body. */
val Comment.text: String get() = body

/** The user's place on the folder: the folder with the user's permission, null until the folder is known. */
val LoadedCommentsState.member: PermissionScopedFolder? get() = folder

/** The user's role on the folder; UNKNOWN until the folder is known. */
val PermissionScopedFolder?.role: FolderRole get() = this?.permission ?: FolderRole.UNKNOWN

/** The comments screen's actions: the view model's onAction, whose body is CallbackDispatcher kind 14. */
fun CommentsViewModel.onAction(action: Any?) {
    CallbackDispatcher(
        1, this, CommentsViewModel::class.java, "onAction",
        "onAction(Lcom/cyralor/app/ui/folder/comments/CommentAction;)V", 0, 14
    ).invoke(action)
}
