package com.cyralor.app.ui.map

/** A trail or scout route shown as selected on the map (the states marked MapCallbacks). */
typealias SelectionState = MapCallbacks

/**
 * The map state while an item loads. [selection] is the selection shown before the load began
 * (null when none was shown); it stays visible and going back returns to it. Not a
 * BaseMapActionSource: MapEventHandler kind 2 takes each of those for a Gaia export state.
 */
data class ItemLoading(val selection: BaseMapAction? = null) : BaseMapAction(), MapActionSource {
    override val prev: BaseMapAction?
        get() = selection
}

/** The loading state as MapViewModel.reload builds it. */
fun LoadingState(selection: BaseMapAction? = null): BaseMapAction = ItemLoading(selection)
