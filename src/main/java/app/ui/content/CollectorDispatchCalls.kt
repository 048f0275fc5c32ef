/*
 * Gives route stylers, layer filters, screen view models, live data and the user manager extra
 * names, each a single call or property read that forwards to an existing member and adds no logic
 * of its own.
 */
package app.ui.content

import androidx.lifecycle.MutableLiveData
import app.billing.UserManager
import app.map.layers.LayerFilters
import app.map.layers.ScoutHighlightLayer
import app.map.layers.ScoutRouteLayer
import app.map.layers.TrailHighlightLayer
import app.map.layers.TrailLayer
import app.map.route.RouteLayerStyler
import com.cyralor.app.ui.auth.LoginViewModel
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.LineLayer

// The app's own members under the names CollectorDispatch calls them by.

fun RouteLayerStyler.styleTrail(layer: LineLayer, route: TrailLayer) = styleFeatured(layer, route)

fun RouteLayerStyler.styleScoutRoute(layer: LineLayer, route: ScoutRouteLayer) = styleSegment(layer, route)

fun RouteLayerStyler.styleTrailHighlight(layer: LineLayer) = styleHighlight(layer)

fun RouteLayerStyler.styleScoutHighlight(layer: LineLayer) = styleHighlightAlt(layer)

/**
 * Companion-level stylers take only the layer and no route data, for unpublished scout routes and
 * trails.
 */
fun RouteLayerStyler.Companion.styleUnpublishedScoutRoutes(layer: LineLayer) = styleDashed(layer)

fun RouteLayerStyler.Companion.styleUnpublishedTrails(layer: LineLayer) = stylePrimary(layer)

/** The styler's trail filters (built with the context constructor). */
val RouteLayerStyler.filters: LayerFilters
    get() = styler as LayerFilters

fun LayerFilters.trailFilter(route: TrailLayer): Expression = buildTrailFilter(route)

fun LayerFilters.Companion.scoutRouteFilter(route: ScoutRouteLayer): Expression = buildScoutFilter(route)

val FolderAccessViewModel.navArgs get() = folderRouteArg

val CommentsViewModel.navArgs get() = state

val FolderDetailsViewModel.navArgs get() = state

val LoginViewModel.accountRepository get() = repository

/**
 * postValue queues the value for the main thread, so this works from any thread; quick repeated
 * calls can collapse to the last value.
 */
fun <T> MutableLiveData<T>.update(newValue: T) = postValue(newValue)

/**
 * Suspends while purchases sync, so it must run inside a coroutine.
 */
suspend fun UserManager.refreshPurchases() = syncPurchases()
