/*
 * Map state that carries a route during authorization; previous() returns the stored prior action.
 */
package com.cyralor.app.ui.map

import state.UiState
import app.trail.TrailDetails

data class Authorizing(val route: TrailDetails, override val prev: BaseMapAction?) : BaseMapActionSource() {
    override fun previous(): UiState? = prev
}
