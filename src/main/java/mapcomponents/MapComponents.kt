package mapcomponents

import androidx.compose.foundation.layout.Arrangement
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
import app.trail.Waypoint
import kotlinx.coroutines.flow.MutableStateFlow
import sheetstate.SheetController

/** What the details panel reports: its Share, Review and Expand buttons. */
enum class DetailsEvent {
    Share,
    Review,
    Expand
}

/** What a details panel shows for a trail or a scout route. */
data class DetailsContent(
    val id: Int,
    val title: String,
    val subtitle: String,
    val media: List<String> = emptyList(),
    val stats: List<String> = emptyList(),
    val description: String = ""
)

/**
 * The bottom panel with a trail's or route's details: title, subtitle, stats and description,
 * with Share (and for trails Review and Expand) buttons. Nothing shows while the sheet is hidden.
 */
@Composable
fun DetailsPanel(
    media: List<String>,
    title: String,
    subtitle: String,
    stats: List<String>,
    trailDetails: DetailsContent? = null,
    routeDetails: DetailsContent? = null,
    sheetState: SheetController,
    onEvent: (DetailsEvent) -> Unit
) {
    if (!sheetState.isVisible) return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        stats.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        (trailDetails ?: routeDetails)?.let { Text(it.description) }
        Row {
            TextButton(onClick = { onEvent(DetailsEvent.Share) }) { Text("Share") }
            if (trailDetails != null) {
                TextButton(onClick = { onEvent(DetailsEvent.Review) }) { Text("Review") }
                TextButton(onClick = { onEvent(DetailsEvent.Expand) }) { Text("Expand") }
            }
        }
    }
}

/** How the navigation panel follows the trail: idle, or following the user's location. */
sealed interface NavigationMode

object NavigationIdle : NavigationMode

/** Following the user; withHeading also turns the camera with the user's heading. */
data class NavigationFollowing(val withHeading: Boolean) : NavigationMode

/** The navigation panel's state: the waypoints, the one shown, the mode, and its two callbacks. */
data class NavigationUiState(
    val waypoints: List<Waypoint>,
    val selectedWaypoint: Waypoint?,
    val mode: NavigationMode,
    val onWaypointClick: (Waypoint) -> Unit,
    val onModeChange: (NavigationMode) -> Unit
)

/** Developer options that show unpublished content on the map. */
sealed interface DeveloperOption

object ShowUnpublishedTrails : DeveloperOption

object ShowUnpublishedRoutes : DeveloperOption

/** Public road details on a long press, before the feature is switched on for everyone. */
object ShowPublicRoads : DeveloperOption

/** The developer options switched on; none by default. */
class DeveloperOptions {
    val selected = MutableStateFlow<Set<DeveloperOption>>(emptySet())
}
