// Stands in for the made-up name app.serial.AppHelpers as MapUtils calls it: Turf's
// TurfMisc.nearestPointOnLine (com.mapbox.turf, served) and compose-destinations' Direction(route),
// whose copy in the tree is app.nav.dest.RouteTarget. Also the waypoint list and a waypoint's action
// buttons as the merged lambdas call them (compiled form), which app/serial/AppHelpers.kt lacks; and the folder graph's
// EditFolderScreen(navigator, viewModel) as FolderScreenContent calls it: app/serial/AppHelpers.kt's FolderEditScreen.
// WaypointDialog, SelectedItemInfo and WaypointEditor (app.ui.content.ScreenContentLambda kind 0, DispatchLambda kind 0,
// PanelContentLambda) are AppHelpers.kt's WaypointSheet, WaypointHeader and WaypointCard as those restart lambdas call them.
@file:Suppress("UNCHECKED_CAST")

package app.serial

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lists.WaypointListState
import app.trail.Waypoint

import app.nav.dest.DirectionImpl
import app.nav.dest.RouteTarget
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMisc

object AppHelpers {
    /** The point on the line nearest to [point]; null units are Turf's default (kilometres). */
    @JvmStatic
    fun lineNearest(point: Point, coordinates: List<Point>, units: String?): Feature =
        if (units == null) TurfMisc.nearestPointOnLine(point, coordinates)
        else TurfMisc.nearestPointOnLine(point, coordinates, units)

    /** A direction to the given route string. */
    @JvmStatic
    fun createRoute(route: String): RouteTarget = DirectionImpl(route)

    /**
     * A trail's waypoints, one row each (title, mile marker); a click makes it the list's pick and
     * hands it to [onSelect]; "Close" below calls [onClose].
     */
    @JvmStatic
    fun WaypointList(state: WaypointListState, onSelect: Function1<*, *>, waypoints: ArrayList<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false), state = state.listState) {
                    items(waypoints.size) { index ->
                        val waypoint = waypoints[index] as Waypoint
                        ListItem(
                            headlineContent = { Text(waypoint.title) },
                            supportingContent = waypoint.mileMarker?.let { mile -> { Text("Mile $mile") } },
                            modifier = Modifier.clickable {
                                state.selected = waypoint
                                (onSelect as (Any?) -> Any?).invoke(waypoint)
                            },
                        )
                    }
                }
                TextButton(onClick = { onClose.invoke() }) { Text("Close") }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A waypoint's buttons in a row: Edit, Delete, Close. */
    @JvmStatic
    fun ActionButtons(waypoint: Waypoint, onEdit: Function0<*>, onDelete: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onEdit.invoke() }) { Text("Edit") }
                OutlinedButton(onClick = { onDelete.invoke() }) { Text("Delete") }
                TextButton(onClick = { onClose.invoke() }) { Text("Close") }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The folder edit screen (FolderEditDestination): AppHelpers.kt's FolderEditScreen in compiled form. */
    @Composable
    @JvmStatic
    fun EditFolderScreen(navigator: app.navigation.NavigationHelper, viewModel: com.cyralor.app.ui.folder.edit.FolderEditViewModel?) =
        FolderEditScreen(navigator, viewModel, androidx.compose.runtime.currentComposer, 0)

    /**
     * The waypoint dialog (ScreenContentLambda kind 0) in compiled form (waypoints, insets, selected,
     * dismiss, modifier, onSelect): AppHelpers.kt's WaypointSheet over those waypoints from [selected], each
     * waypoint paged to handed to [onSelect] (the map's camera step); back, close and dismiss run [dismiss].
     */
    @JvmStatic
    fun WaypointDialog(
        waypoints: List<*>, insets: androidx.compose.foundation.layout.PaddingValues, selected: Waypoint,
        dismiss: Function0<*>, modifier: Modifier?, onSelect: app.ui.content.WaypointNavigator, composer: Composer, changed: Int,
    ) = WaypointSheet(
        screens.WaypointSheetState(waypoints as List<Waypoint>, selected) { waypoint -> onSelect.invoke(waypoint) },
        insets,
        { dismiss.invoke() },
        composer,
        0,
    )

    /**
     * The selected waypoint's info (DispatchLambda kind 0), (waypoint, hasMultipleWaypoints): AppHelpers.kt's
     * WaypointHeader, its index badge (shown while not expanded) only when the trail has several waypoints.
     */
    @JvmStatic
    fun SelectedItemInfo(waypoint: Waypoint, hasMultipleWaypoints: Boolean, composer: Composer, changed: Int) =
        WaypointHeader(waypoint, !hasMultipleWaypoints, composer, 0)

    /**
     * A waypoint's card as its restart block PanelContentLambda calls it (WaypointEditor): AppHelpers.kt's
     * WaypointCard, the same arguments in the same order.
     */
    @JvmStatic
    fun WaypointEditor(
        waypoint: Waypoint, contentPadding: androidx.compose.foundation.layout.PaddingValues, expanded: Boolean,
        onExpandedChange: Function1<*, *>, onPrimaryAction: Function0<*>, onSecondaryAction: Function0<*>, modifier: Modifier,
        onImageClick: Function1<*, *>, composer: Composer, changed: Int,
    ) = WaypointCard(
        waypoint, contentPadding, expanded, onExpandedChange as Function1<Any?, Unit>, onPrimaryAction as Function0<Unit>,
        onSecondaryAction as Function0<Unit>, modifier, onImageClick as Function1<Any?, Unit>, composer, changed,
    )
}
