package com.cyralor.app.ui.map

/**
 * The map style picker sheet is open.
 */
object MapStylesState : BaseMapAction() {
    override fun toString(): String = "MapStylesState"
}
