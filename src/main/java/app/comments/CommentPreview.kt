package app.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Comment
import app.serial.CommentUi

/** A folder card's preview of one comment (its newest): the comment card, read-only. */
@Composable
fun CommentPreview(comment: Comment, modifier: Modifier) {
    CommentUi.CommentItem(comment, modifier, null, null)
}
