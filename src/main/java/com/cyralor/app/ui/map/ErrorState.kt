/*
 * Error state holding a route and its message; toString also prints the whole prev chain.
 */
package com.cyralor.app.ui.map

import app.trail.TrailDetails

data class ErrorState(
    val message: String,
    val route: TrailDetails,
    override val prev: BaseMapAction?
) : BaseMapActionSource() {
    override fun toString(): String = "Error(message=$message, route=$route, prev=$prev)"
}
