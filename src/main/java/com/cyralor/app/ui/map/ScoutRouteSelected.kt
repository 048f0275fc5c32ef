package com.cyralor.app.ui.map

import content.ContentSlot
import content.LoadStateEmpty
import util2.mapSlot

/**
 * Every slot defaults to LoadStateEmpty.
 */
data class ScoutRouteSelected(
    val scout     : ContentSlot = LoadStateEmpty,
    val consensus : ContentSlot = LoadStateEmpty,
    val reviews   : ContentSlot = LoadStateEmpty,
    val upvoted   : ContentSlot = LoadStateEmpty,
    val folders   : ContentSlot = LoadStateEmpty,
    override val prev:  BaseMapAction? = null,
) : BaseMapAction(), MapCallbacks, MapActionSource {

    override val previous = prev

    /**
     * Computed at construction from scout, so copy() with a new scout recomputes it.
     */
    val scoutFlow = scout.mapSlot(ScoutRouteConstructor)
}
