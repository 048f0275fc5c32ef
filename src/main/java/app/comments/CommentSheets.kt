package app.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Comment
import app.serial.CommentUi
import folder.entities.FolderMember
import folder.entities.MemberRole

/** A list member's role sheet: each role is offered, a pick goes to [onSelect]; Cancel runs [onDismiss]. */
@Composable
fun EditCommentDialog(member: FolderMember, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(member.user?.name ?: member.email ?: "")
        for (role in MemberRole.entries) {
            TextButton(onClick = { onSelect(role) }) {
                Text(if (role == member.role) "${role.name} ✓" else role.name)
            }
        }
        TextButton(onClick = onDismiss) { Text("Cancel") }
    }
}

/** CommentUi's comment row, with the modifier left to its default when none is given. */
@Composable
fun CommentItem(comment: Comment, modifier: Modifier?, onEdit: ((Comment) -> Unit)?, onDelete: (() -> Unit)?) {
    CommentUi.CommentItem(comment, modifier ?: Modifier, onEdit, onDelete)
}

/** Where a written comment goes. */
fun interface CommentSender {
    fun send(text: String)
}

/** CommentUi's comment input, empty and not sending, handing the text to [onSend]. */
@Composable
fun CommentInput(onSend: (String) -> Unit) {
    CommentUi.CommentInput("", false, onSend)
}
