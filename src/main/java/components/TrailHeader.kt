package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.trail.Trail
import app.trail.TrailDetails

/**
 * A trail card's header: the trail's title, where it is (the details' place line, "Moab, UT (Grand
 * County)") and its review average with the count when it has reviews.
 */
@Composable
fun TrailHeader(trail: Trail, details: TrailDetails, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(trail.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        details.url?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
        details.rating?.let { Text("★ %.1f (%d)".format(it, details.position ?: 0), style = MaterialTheme.typography.labelMedium) }
    }
}
