package com.cyralor.app.ui.map

import app.dialog.SheetState
import app.trail.Trail
import app.trail.TrailDetails
import app.trail.Waypoint
import kotlinx.coroutines.CoroutineScope
import mapcomponents.DetailsContent
import kotlin.coroutines.Continuation

/** The selected-trail state the map's action handler (app.dialog.ScreenLambda kind 8) is built with. */
typealias MapScreenState = MapCallbacks

/**
 * The sheet while the selected trail's waypoints are edited; [previous] is the sheet shown before,
 * which closing the editor returns to.
 */
class EditingWaypoints(val trail: Trail, val waypoints: List<Any?>, val previous: MapSheetState?) : MapSheetState

/** Opens the bottom sheet fully once the waypoint editor has been put in it. */
class EditWaypointsCoroutine(private val sheet: SheetState) : suspend (CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (sheet, continuation) as the compiled lambda was built.
    constructor(sheet: SheetState, continuation: Continuation<*>?) : this(sheet)

    override suspend fun invoke(scope: CoroutineScope) = sheet.expand()
}

/** Shows the selected trail's waypoints in the panel over the map. */
fun MapFragment.showWaypoints(waypoints: List<Any?>) {
    viewModel.sheetState.value = NavigationSheet(waypoints.filterIsInstance<Waypoint>())
}

/** Opens the details sheet of the selected trail. */
fun MapFragment.showTrailDetails(details: TrailDetails) {
    viewModel.sheetState.value = TrailDetailsSheet(DetailsContent(details.id, details.title ?: "", ""))
}
