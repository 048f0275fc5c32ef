package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.entity.entityType
import app.trail.EntityType
import app.trail.SearchEntity
import app.ui.state.ContentSlot
import app.util5.AppHelpers
import app.ui.content.FilterOptions
import com.cyralor.app.ui.map.BaseMapAction
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.ui.map.showTrailDetails as showDetailsSheet
import app.trail.TrailDetails
import com.cyralor.app.ui.offline.OfflineViewModel
import folder.entities.Folder
import kotlinx.coroutines.flow.StateFlow
import util.SlotResolver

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

/** What a search result is, a trail or a scout route (MultiLambda's name for entityType). */
internal fun AppHelpers.routeKind(entity: SearchEntity): EntityType = entityType(entity)

/** The data a sheet slot holds once loaded; null while it is empty or failed. */
internal fun AppHelpers.safeGet(slot: ContentSlot<*>): Any? = SlotResolver.resolve(slot)

/** The selected scout route as the sheet shows it (a TrailDetails): the scout slot mapped to ScoutRoute3. */
internal val ScoutRouteSelected.trailDetails: ContentSlot<*> get() = scoutFlow

/** The selected scout route itself. */
internal val ScoutRouteSelected.route: ContentSlot<*> get() = scout

/** Whether the user follows the route (the fourth slot, a Boolean once loaded). */
internal val ScoutRouteSelected.isActive: ContentSlot<*> get() = upvoted

/** The area the map frames when a folder is shown: the folder's bounds. */
internal val Folder.style: List<List<Double>>? get() = bounds

/** Where download errors of the offline screen go. */
internal val OfflineViewModel.errors: OfflineErrors get() = OfflineErrors(this)

/** Shows a download error's message (the first of the pair; the second is the area) on the offline screen. */
internal class OfflineErrors(private val viewModel: OfflineViewModel) {
    @Suppress("UNCHECKED_CAST")
    fun post(error: Pair<String, Any?>) = (viewModel.messagesView as MutableLiveData<String>).postValue(error.first)
}

/** Opens the details sheet of the selected trail or scout route. */
internal fun MapFragment.showTrailDetails(details: TrailDetails) = showDetailsSheet(details)
