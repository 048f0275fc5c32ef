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

    companion object {
        /**
         * The compiled copy's static form (as app/folders2's updaters call it): a set bit of [mask] keeps
         * that slot from [selected], a clear bit takes the argument; prev is always kept.
         */
        @JvmStatic
        fun copy(selected: ScoutRouteSelected, scout: ContentSlot?, consensus: ContentSlot?, reviews: ContentSlot?, upvoted: ContentSlot?, folders: ContentSlot?, mask: Int): ScoutRouteSelected =
            selected.copy(scout = if (mask and 1 == 0) scout!! else selected.scout, consensus = if (mask and 2 == 0) consensus!! else selected.consensus, reviews = if (mask and 4 == 0) reviews!! else selected.reviews, upvoted = if (mask and 8 == 0) upvoted!! else selected.upvoted, folders = if (mask and 16 == 0) folders!! else selected.folders)
    }
}
