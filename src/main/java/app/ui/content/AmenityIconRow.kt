/*
 * Composable content for a flow row that shows one 36dp icon for each amenity flag set on a
 * Waypoint. The order is fixed: camping, bathroom, charging station, directional, point of
 * interest, then staging area. If no flag is set, nothing is emitted.
 */
package app.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.trail.Waypoint
import com.cyralor.app.R

// Both kinds render the same icons.
class AmenityIconRow(
    private val amenities: Waypoint,
    kind: Int
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(p1: FlowRowScope) {
        val size = 36.dp
        // One modifier is shared by every icon, so all of them stay the same square size.
        val size2 = Modifier.size(size)
        // Each flag is checked on its own, so any mix of the six icons can appear. The content
        // descriptions give accessibility services a label for each icon.
        if (amenities.hasCamping) {
            Image(
                painterResource(R.drawable.ic_tipi),
                contentDescription = "Has Camping",
                modifier = size2
            )
        }
        if (amenities.hasBathroom) {
            Image(
                painterResource(R.drawable.ic_bathroom),
                contentDescription = "Has Bathroom",
                modifier = size2
            )
        }
        if (amenities.hasChargingStation) {
            Image(
                painterResource(R.drawable.ic_charging_station),
                contentDescription = "Has Charging Station",
                modifier = size2
            )
        }
        if (amenities.hasDirectional) {
            Image(
                painterResource(R.drawable.ic_directional),
                contentDescription = "Has Directional",
                modifier = size2
            )
        }
        if (amenities.hasPoi) {
            // Follows the same pattern as the other icons, written on a single line.
            Image(painterResource(R.drawable.ic_poi), contentDescription = "Has Point of Interest", modifier = size2)
        }
        if (amenities.hasStagingArea) {
            Image(
                painterResource(R.drawable.ic_staging_area),
                contentDescription = "Has Staging Area",
                modifier = size2
            )
        }
    }
}
