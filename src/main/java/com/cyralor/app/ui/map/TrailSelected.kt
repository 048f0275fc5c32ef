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

    companion object {
        /**
         * The compiled copy's static form (as app/folders2's updaters call it): a set bit of [mask] keeps
         * that slot from [selected], a clear bit takes the argument; prev is always kept.
         */
        @JvmStatic
        fun copy(selected: TrailSelected, trail: ContentSlot?, consensus: ContentSlot?, reviews: ContentSlot?, waypoints: ContentSlot?, folders: ContentSlot?, mask: Int): TrailSelected =
            selected.copy(trail = if (mask and 1 == 0) trail!! else selected.trail, consensus = if (mask and 2 == 0) consensus!! else selected.consensus, reviews = if (mask and 4 == 0) reviews!! else selected.reviews, waypoints = if (mask and 8 == 0) waypoints!! else selected.waypoints, folders = if (mask and 16 == 0) folders!! else selected.folders)
    }
}
