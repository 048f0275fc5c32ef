/*
 * Offline route selection that serves as both a BaseMapAction and a MapActionSource; toString
 * prints the prev chain.
 */
package com.cyralor.app.ui.map

import app.trail.TrailSummary

data class OfflineRouteSelectedState(
    val route: TrailSummary,
    override val prev: BaseMapAction?
) : BaseMapAction(),
    MapActionSource {
    override fun toString(): String = "OfflineRouteSelected(route=$route, prev=$prev)"
}
