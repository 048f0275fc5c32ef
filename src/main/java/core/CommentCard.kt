package core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import folder.entities.FolderComment

/**
 * One folder comment: its author and text. [onEdit] (given for the user's own comments) adds an
 * Edit button; [onToggleReplies] makes the card tappable to show or hide its replies.
 */
@Composable
fun CommentCard(
    comment: FolderComment,
    modifier: Modifier = Modifier,
    onEdit: ((Any?) -> Unit)? = null,
    onToggleReplies: (() -> Unit)? = null,
) {
    val clickable = if (onToggleReplies != null) Modifier.clickable { onToggleReplies() } else Modifier
    Column(modifier.fillMaxWidth().then(clickable).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row {
            Text(comment.user.name, style = MaterialTheme.typography.titleSmall)
        }
        Text(comment.body, style = MaterialTheme.typography.bodyMedium)
        if (onEdit != null) {
            TextButton(onClick = { onEdit(comment) }) { Text("Edit") }
        }
    }
}
