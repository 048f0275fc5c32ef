/*
 * Renders the comment at index i as an animated card. Editing is offered only when the comment
 * belongs to the current user. The reply toggle is offered when all replies are shown or the
 * comment is the user's own.
 */
package com.cyralor.app.ui.folder.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.serial.CommentUi.Companion.CommentItem as CommentCard
import folder.entities.FolderComment
import model.CommentsState
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

@OptIn(ExperimentalUuidApi::class)
@Composable
internal fun LazyItemScope.CommentItemsList(
    comments: List<FolderComment>,
    userRecord: CommentsState,
    onCommentClick: (FolderComment) -> Unit,
    showAllReplies: Boolean,
    i: Int,
) {
    val comment = comments[i]
    // The safe-call chain yields null when there is no current user or uuid, so ownership then
    // holds only if the comment's id value is also null.
    val isOwnComment = userRecord.currentUser?.uuid?.toKotlinUuid() == comment.user.id.value
    // Both callbacks are always remembered; only their exposure depends on ownership.
    val editAction = remember(onCommentClick, comment) { { edited: Any? -> onCommentClick(edited as FolderComment) } }
    val onEdit = if (isOwnComment) editAction else null
    val toggleAction = remember(onCommentClick, comment) { { onCommentClick(comment) } }
    val onToggleReplies = if (showAllReplies || isOwnComment) toggleAction else null
    CommentCard(
        comment,
        Modifier.animateItem(),
        onEdit,
        onToggleReplies,
    )
}
