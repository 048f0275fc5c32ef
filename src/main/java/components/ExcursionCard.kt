package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.trail.Announcement

/**
 * One entry of the home lists: its title and snippet. Tapping the card hands the entry to onClick;
 * the save button hands it to onSave.
 */
@Composable
fun ExcursionCard(
    trail: Announcement,
    onClick: (Any?) -> Any?,
    onSave: (Any?) -> Any?,
    nested: Modifier = Modifier,
) {
    Column(nested.clickable { onClick(trail) }) {
        Text(trail.title, style = MaterialTheme.typography.titleMedium)
        Text(trail.snippet, style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { onSave(trail) }) { Text("Save") }
        }
    }
}
