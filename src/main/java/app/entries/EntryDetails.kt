package app.entries

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import folder.entities.Fill
import folder.entities.Tile

/** The entry card's backdrop behind icon and title. */
val EntryBackground = Color(0xFFF2F2F2)

/** An item's title as the entry row shows it. */
fun Fill.title(): String = title

/** The detail line under a trail entry's title: its state, then its review average and count. */
@Composable
fun EntryDetails(item: Tile) {
    Row {
        Text(text = item.state.title, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        val average = item.reviewAverage
        if (average != null) {
            Spacer(Modifier.size(8.dp))
            Text(
                text = "%.1f (%d)".format(average, item.reviewCount ?: 0),
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
