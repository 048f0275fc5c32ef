package app.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of the profile screen's settings list. */
object SettingsRows {
    /**
     * Adds one row: the [title] and a switch showing [checked]; flipping the switch reports the new
     * value to [onCheckedChange].
     */
    fun toggleRow(scope: LazyListScope, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
        scope.item(key = title) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
            }
        }
    }
}
