package com.cyralor.app.ui.map

import content.ContentSlot
import content.LoadStateEmpty
import util2.mapSlot

/**
 * Every slot defaults to LoadStateEmpty.
 */
data class TrailSelected(
    val trail     : ContentSlot = LoadStateEmpty,
    val consensus : ContentSlot = LoadStateEmpty,
    val reviews   : ContentSlot = LoadStateEmpty,
    val waypoints : ContentSlot = LoadStateEmpty,
    val folders   : ContentSlot = LoadStateEmpty,
    override val prev: BaseMapAction? = null,
) : BaseMapAction(), MapCallbacks, MapActionSource {

    override val previous = prev

    /**
     * Computed at construction from trail, so copy() with a new trail recomputes it.
     */
    val trailFlow = trail.mapSlot(TrailConstructor)
}
