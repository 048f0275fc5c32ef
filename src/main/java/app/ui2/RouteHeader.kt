package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.RouteHelpers

/**
 * The route section's header as AnimatedContentBody calls it: [title] with a badge holding
 * [badgeCount] (none at 0), laid out in [modifier] (the shared bounds between the collapsed and the
 * expanded state). In the collapsed state [onBack] is given: tapping the header calls it.
 */
@Composable
operator fun RouteHelpers.invoke(title: String, badgeCount: Int, modifier: Modifier, onBack: (() -> Unit)? = null) {
    Row(
        modifier = (if (onBack != null) modifier.clickable(onClick = onBack) else modifier).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (badgeCount > 0) {
            Badge { Text(badgeCount.toString()) }
        }
    }
}
