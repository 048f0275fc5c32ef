/*
 * Stacks a route's info items vertically with 8dp gaps, drawing each one through InfoRow.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serial.InfoRow
import info.InfoItem

/** A route's info rows, one under the other. */
@Composable
fun RouteItemList(items: List<InfoItem>, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Column(modifier = modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item -> InfoRow(item, Modifier) }
    }
}
