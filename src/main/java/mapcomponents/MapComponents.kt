package mapcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui2.GalleryToolbarContent
import app.trail.Consensus
import app.trail.Review
import app.trail.TrailDetails
import app.ui.content.TrailDetailContent
import app.ui.state.LoadStateEmpty
import app.ui.state.SettledSlot
import bottomsheet.SheetPosition
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.Waypoint
import kotlinx.coroutines.flow.MutableStateFlow
import sheetstate.SheetController
import access.LocalAccess
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.CompositionLocalProvider
import app.trail.ScoutRoute3
import app.ui.content.ContentLayout
import app.ui.content.unsupported
import app.ui.state.LoadStateError
import app.ui.state.LoadStateSuccess
import entries.FolderEntry
import state.Failed
import state.LoadState
import state.Loaded
import state.Loading

/**
 * What the details panel reports: its Share, Review, Expand and Navigation Options buttons, and a tap
 * on its saved row (AddToList, which opens the list picker).
 */
enum class DetailsEvent {
    Share,
    Review,
    Expand,
    Directions,
    AddToList
}

/**
 * What a details panel shows for a trail or a scout route: its title and place, and, once loaded,
 * its details, waypoints, reviews and community consensus.
 */
data class DetailsContent(
    val id: Int,
    val title: String,
    val subtitle: String,
    val media: List<String> = emptyList(),
    val stats: List<String> = emptyList(),
    val details: TrailDetails? = null,
    val waypoints: SettledSlot<List<Waypoint>> = LoadStateEmpty,
    val reviews: SettledSlot<List<Review>> = LoadStateEmpty,
    val consensus: SettledSlot<Consensus> = LoadStateEmpty,
)

/**
 * The bottom panel with a trail's or route's details: the first commit's trail details list
 * (TrailDetailContent) over the loaded details, peeked (header, overview and summary) until the
 * sheet is expanded; [saved] tells whether one of the user's lists holds the item. Its buttons reach [onEvent] as DetailsEvents, its
 * trail actions (UploadTrail) [onAction]; its photos open the gallery. Nothing shows while the sheet is
 * hidden; until the details load, the title. A scout route's sheet is the first commit's ContentLayout over
 * the user's lists [folders], its members' overlay shown when [premium], its actions handed to [onAction].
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
    saved: Boolean = false,
    folders: LoadState<List<FolderEntry>> = Loading,
    premium: Boolean = false,
    onAction: (Any?) -> Unit = {},
    onEvent: (DetailsEvent) -> Unit
) {
    if (!sheetState.isVisible) return
    val content = trailDetails ?: routeDetails
    val details = content?.details
    if (details == null) {
        Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        return
    }
    val scope = rememberCoroutineScope()
    val guideTab = remember { mutableIntStateOf(0) }
    val infoTab = remember { mutableIntStateOf(0) }
    val footerState = remember { mutableStateOf(false) }
    // A tap on a photo opens the full-screen gallery (GalleryToolbarContent) at that photo.
    var gallery by remember { mutableStateOf<Pair<List<*>, Int>?>(null) }
    gallery?.let { (photos, index) ->
        Dialog({ gallery = null }, DialogProperties(usePlatformDefaultWidth = false)) {
            GalleryToolbarContent(Modifier, { gallery = null }, photos.filterNotNull(), PaddingValues(0.dp), index)
        }
    }
    // A scout route's sheet is the first commit's ContentLayout (its actions, the sheet's own, go to onAction),
    // two fifths of the screen's height peeked and the whole screen expanded.
    if (content === routeDetails && details is ScoutRoute3) {
        val expanded = sheetState.position == SheetPosition.Expanded
        CompositionLocalProvider(LocalAccess provides premium) {
            ContentLayout(
                details.route, content.consensus.loadState(), Loaded(details), content.reviews.loadState(), unsupported, folders,
                expanded, Modifier.fillMaxHeight(if (expanded) 1f else 0.4f),
                { event -> if (event is DetailsEvent) onEvent(event) else onAction(event) },
                { scope.launch { sheetState.hide() } }, { scope.launch { sheetState.hide() } },
            ) { photos, index -> gallery = (photos as List<*>) to (index as Int) }
        }
        return
    }
    val list = TrailDetailContent(
        details, content.waypoints, LoadStateEmpty, saved, { photos, index -> gallery = photos to index }, { scope.launch { sheetState.hide() } },
        sheetState.position == SheetPosition.Expanded, LoadStateEmpty, content.consensus, content.reviews,
        { event -> if (event is DetailsEvent) onEvent(event) else onAction(event) }, guideTab, infoTab, footerState,
    )
    LazyColumn(Modifier.fillMaxWidth()) { list(this) }
}

/** A loaded section as ContentLayout reads it: loaded, failed, or (empty) still loading. */
private fun <T> SettledSlot<T>.loadState(): LoadState<T> = when (this) {
    is LoadStateSuccess -> Loaded(data)
    LoadStateError -> Failed(null)
    LoadStateEmpty -> Loading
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
