package com.cyralor.app.ui.map

import android.location.Location
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import app.dialog.ScreenLambda
import app.serial.AbstractValueEncoder
import app.ui.content.FilterOptions
import app.ui.content.SelectionSyncEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import app.ui.content.LazyContentLambda
import app.ui.content.LegendLocation
import lazylist.GroupScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.SearchState
import app.trail.SearchEntity
import app.trail.Waypoint
import com.mapbox.mapboxsdk.geometry.LatLng
import mapcomponents.DetailsContent
import model.Reviewable
import model.ReviewableTrail

/** What the map screen's overlay shows: one sheet, panel or dialog at a time. */
sealed interface MapSheetState

object HiddenSheet : MapSheetState

/** The open search; it is also the view model's map state for the search. */
class SearchSheet(val search: SearchState) : BaseMapAction(), MapSheetState {
    val searchState: SearchState
        get() = search
}

/** The details panel of a trail or a scout route. */
sealed class DetailsSheet : MapSheetState {
    abstract val details: DetailsContent?
    val id: Int get() = details?.id ?: 0
    val title: String get() = details?.title ?: ""
    val subtitle: String get() = details?.subtitle ?: ""
    val media: List<String> get() = details?.media ?: emptyList()
    val stats: List<String> get() = details?.stats ?: emptyList()
}

class TrailDetailsSheet(override val details: DetailsContent?) : DetailsSheet() {
    val trail: Reviewable
        get() = ReviewableTrail(id)
}

/** A route's details; null details while loading. preview is the preview it was opened from. */
class RouteDetailsSheet(override val details: DetailsContent?, val preview: RoutePreviewSheet?) : DetailsSheet()

/** Following a trail's waypoints. */
class NavigationSheet(val waypoints: List<Waypoint>) : MapSheetState

/** The Gaia GPS export's progress. */
sealed interface GaiaExportSheet : MapSheetState

object GaiaUploading : GaiaExportSheet

object GaiaWaitingForAuthorization : GaiaExportSheet

object GaiaExportIdle : GaiaExportSheet

object GaiaExportComplete : GaiaExportSheet

class ResultsListSheet(val results: List<SearchEntity>, val title: String) : MapSheetState

class ListSheet(val items: List<SearchEntity>) : MapSheetState

object LoginRequiredDialogSheet : MapSheetState

object SubscriptionRequiredDialogSheet : MapSheetState

/** A route shown on the map with a chip to open its details. bounds as [[west, south], [east, north]]. */
class RoutePreviewSheet(val title: String, val bounds: List<List<Double>>?) : MapSheetState

val Waypoint.latLng: LatLng
    get() = LatLng(lat ?: 0.0, lng ?: 0.0)

/** Metres from this waypoint to location. */
fun Waypoint.distanceTo(location: Location): Float {
    val result = FloatArray(1)
    Location.distanceBetween(lat ?: 0.0, lng ?: 0.0, location.latitude, location.longitude, result)
    return result[0]
}

@Composable
private fun RequiredContent(title: String, text: String, onDismiss: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(text, style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = onDismiss) { Text("OK") }
        }
    }
}

@Composable
fun LoginRequiredContent(onDismiss: () -> Unit) {
    RequiredContent("Login required", "Sign in to use this feature.", onDismiss)
}

@Composable
fun SubscriptionRequiredContent(onDismiss: () -> Unit) {
    RequiredContent("Subscription required", "A subscription is needed to use this feature.", onDismiss)
}

/** The info strip over the map; it has nothing to show of its own. */
@Composable
fun MapInfoOverlay() {
}

/** The trail selected on the map and its access type (preview trails show all their waypoints). */
data class MapSelection(val id: Int, val type: app.trail.AccessType)


/** Whether a feature still behind a developer option is switched on. */
class FeatureGate(val isAllowed: Boolean)

/**
 * The public land and road details a long press found (DetailedViewed): the details list of
 * app.dialog.ScreenLambda kind 1, its Land and Roads tabs over the entries of the tab picked. Back
 * returns to the state before.
 */
@Composable
fun PublicDetailsSheet(state: DetailedViewed, modifier: Modifier, onAction: (MapIntent) -> Unit) {
    val tab = remember(state) { mutableIntStateOf(0) }
    BackHandler { onAction(DismissState.INSTANCE) }
    LazyColumn(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
        ScreenLambda(state.land, state.road, listOf("Land" to state.land, "Roads" to state.road), tab, 1).invoke(this)
    }
}

/**
 * The map legend (LegendState): LazyContentLambda's legend list, with the filter headers for a
 * member or, for others, the preview trails and the upgrade row that [onUpgrade] answers, and the
 * current location (none while unknown) last. Back returns to the state before.
 */
@Composable
fun LegendSheet(subscribed: Boolean, location: Location?, onUpgrade: () -> Unit, modifier: Modifier, onAction: (MapIntent) -> Unit) {
    BackHandler { onAction(DismissState.INSTANCE) }
    val legendLocation = location?.let { LegendLocation(it.latitude, it.longitude, it.altitude, it.accuracy) }
    LazyColumn(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        LazyContentLambda(0, onUpgrade, legendLocation, subscribed).invoke(GroupScope.of(this))
    }
}

/**
 * The map's filters (opened by the filter button, MapViewModel.layerFiltersLive): AbstractValueEncoder's
 * filter chips (the content ComposeActionLambda kind 1 restarts) over a copy of [options], in a bottom
 * sheet. Once the sheet is hidden (back, or swiped down), SelectionSyncEffect hands a changed selection
 * to [onSelectionChanged], and [onClose] closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(options: FilterOptions, types: List<*>, onClose: () -> Unit, onSelectionChanged: (FilterOptions) -> Unit, modifier: Modifier) {
    val sheet = rememberStandardBottomSheetState(SheetValue.Expanded, skipHiddenState = false)
    val selection = remember { mutableStateOf<Any?>(options) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(sheet.isVisible) {
        val effectScope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            SelectionSyncEffect(sheet, options, onSelectionChanged, selection, completion).invoke(effectScope, completion)
        }
        if (!sheet.isVisible) onClose()
    }
    BackHandler { scope.launch { sheet.hide() } }
    BottomSheetScaffold(
        sheetContent = {
            AbstractValueEncoder.renderTrailFilters(
                selection.value as FilterOptions,
                types,
                { changed: FilterOptions -> selection.value = changed },
                Modifier.padding(16.dp),
                currentComposer,
                0
            )
        },
        modifier = modifier,
        scaffoldState = rememberBottomSheetScaffoldState(sheet),
        containerColor = Color.Transparent,
    ) {}
}
