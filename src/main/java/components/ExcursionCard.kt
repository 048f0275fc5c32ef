package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.trail.Announcement

/**
 * An announcement of the home feed: its title (bold while unread) and snippet. Tapping the card hands
 * the announcement to [onClick] (open it); "Delete" hands it to [onSave] (delete it).
 */
@Composable
fun ExcursionCard(
    trail: Announcement,
    onClick: (Any?) -> Any?,
    onSave: (Any?) -> Any?,
    nested: Modifier = Modifier,
) {
    Column(nested.clickable { onClick(trail) }) {
        Text(
            trail.title,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = if (trail.readAt == null) FontWeight.Bold else FontWeight.Normal,
        )
        Text(trail.snippet, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onSave(trail) }) { Text("Delete") }
        }
    }
}
