/*
 * Renders one of two composable bodies picked by id: id 0 draws a TagChip for every TrailTag in
 * the captured list inside a flow row, and any other id shows a preview of the comment with the
 * greatest timestamp, or a placeholder text when the list is empty.
 */
package app.links

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comments.CommentPreview
import app.model.Comment
import app.tags.TagChip
import app.trail.TrailTag

@Suppress("UNCHECKED_CAST")
class CommentListContent(
    @JvmField val id: Int,
    @JvmField val captured: List<*>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any?) {
        when (id) {
            0 -> {
                scope as FlowRowScope
                for (tag in captured as List<TrailTag>) {
                    TagChip(tag)
                }
            }
            else -> {
                scope as ColumnScope
                val modifier = Modifier.padding(16.dp)
                val comments = captured as List<Comment>
                // The empty case must take the else branch, because maxBy throws
                // NoSuchElementException on an empty list.
                if (comments.isNotEmpty()) {
                    // Shows the most recent comment
                    CommentPreview(comments.maxBy { it.timestamp }, modifier)
                } else {
                    Text("No comments yet.", modifier)
                }
            }
        }
    }
}
