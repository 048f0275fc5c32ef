package com.cyralor.app.ui.map

/**
 * The map legend sheet is open.
 */
object LegendState : BaseMapAction() {
    override fun toString(): String = "LegendState"
}
