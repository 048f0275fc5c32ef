package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import com.cyralor.app.ui.folder.comments.CommentItemsList
import com.cyralor.app.ui.folder.comments.EmptyCommentsItem
import folder.entities.FolderComment
import model.CommentsState

/**
 * The comments list's items (the list content MapStyleSelector kind 1 hands to FolderDetailsKt.ChipRow, and
 * CommentsList's): the empty item while there are no comments, else one CommentItemsList row a comment, keyed
 * by its id. [showAllReplies] is CommentItemsList's flag. MapStyleSelector builds kind 1 only.
 */
class ListContent(
    val kind: Int,
    val state: CommentsState,
    val onCommentClick: (FolderComment) -> Unit,
    val showAllReplies: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (state.comments.isEmpty()) {
            scope.item { EmptyCommentsItem() }
        } else {
            scope.items(state.comments.size, key = { state.comments[it].id.toString() }) { index ->
                CommentItemsList(state.comments, state, onCommentClick, showAllReplies, index)
            }
        }
    }
}
