/*
 * Success state holding the loaded route; toString also prints each earlier action through prev.
 */
package com.cyralor.app.ui.map

import app.trail.TrailDetails

data class SuccessState(
    val route: TrailDetails,
    override val prev: BaseMapAction?
) : BaseMapActionSource() {
    override fun toString(): String = "Success(route=$route, prev=$prev)"
}
