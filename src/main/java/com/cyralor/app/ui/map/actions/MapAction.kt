/*
 * Collects the map screen's actions in one sealed interface that extends the package's own
 * MapAction. A `when` over it can therefore list every case. Actions without arguments are
 * singletons, and the others are data classes compared by their payload.
 */
package com.cyralor.app.ui.map.actions

import app.search.SearchEvent
import app.trail.Waypoint
import mapcomponents.NavigationMode

/** The actions the map screen's buttons, sheets and panels send to MapViewModel.onAction. */
sealed interface MapAction : com.cyralor.app.ui.map.MapAction {
    object OpenLayers : MapAction
    object OpenMapStyles : MapAction
    object OpenFilters : MapAction
    object StopNavigation : MapAction
    object DismissDialog : MapAction
    object CloseSheet : MapAction
    object ShowRouteDetails : MapAction
    object CloseDetails : MapAction
    object CloseSearch : MapAction
    /**
     * Carries a search event to the map's action handler along with the other map actions.
     */
    data class Search(val event: SearchEvent) : MapAction
    data class NavigationModeChanged(val mode: NavigationMode) : MapAction
    data class GetDirections(val waypoint: Waypoint) : MapAction
}
