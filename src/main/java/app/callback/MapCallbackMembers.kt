package app.callback

import androidx.lifecycle.LiveData
import app.ui.content.FilterOptions
import com.cyralor.app.ui.map.BaseMapAction
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapViewModel
import kotlinx.coroutines.flow.StateFlow

/** Shows scout route [routeId] on the map (MultiLambda's name for showRoute). */
internal fun MapFragment.openRoute(routeId: Int) = showRoute(routeId)

/** The map screen's open state, as MultiLambda reads it. */
internal val MapViewModel.screenState: LiveData<BaseMapAction?> get() = selectionLive

/** The value the live data holds now. */
internal fun <T> LiveData<T>.current(): T? = value

/** The filter options in force. */
internal val MapViewModel.filterState: StateFlow<FilterOptions> get() = filterOptions

/** Where new filter options are sent. */
internal val MapViewModel.filterUpdates: FilterUpdates get() = FilterUpdates(this)

/** Replaces the map view model's filter options. */
internal class FilterUpdates(private val viewModel: MapViewModel) {
    fun update(options: FilterOptions) = viewModel.onSearchState(options)
}

/** The search result's id, which the map zooms to. */
internal fun app.trail.SearchEntity.coordinates(): Int = id

/** The search result's bounds. */
internal fun app.trail.SearchEntity.bounds(): List<List<Double>> = bounds

/** Selects trail [trailId] and zooms to [bounds]. */
internal fun MapFragment.zoomToItem(trailId: Int, bounds: List<List<Double>>?) = zoomToBounds(trailId, bounds)

/** Selects scout route [routeId] and zooms to [bounds]. */
internal fun MapFragment.centerOnItem(routeId: Int, bounds: List<List<Double>>?) = showRoute(routeId, bounds)
