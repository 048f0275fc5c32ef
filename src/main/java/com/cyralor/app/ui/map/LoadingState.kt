/*
 * Loading state for a route; toString also prints each earlier action through prev.
 */
package com.cyralor.app.ui.map

import app.trail.TrailDetails

data class LoadingState(
    val route: TrailDetails,
    override val prev: BaseMapAction?
) : BaseMapActionSource() {
    override fun toString(): String = "Loading(route=$route, prev=$prev)"
}
