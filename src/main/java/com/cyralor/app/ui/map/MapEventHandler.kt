/*
 * Handles the map fragment's callbacks, one instance per kind code, each branch casting its
 * argument to the type it expects. Kind 0 reacts to a selection result, kind 1 to a details query,
 * and kind 2 drives the Gaia upload states: loading checks the token and either dispatches
 * Authorize or starts login, Authorizing dispatches Upload or dismisses, and success or error
 * shows a toast and dismisses. Higher kinds forward a map mode, an intent, a query or filter
 * options.
 */
package com.cyralor.app.ui.map

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.auth2.AuthValidity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.cyralor.app.gaiagps.GaiaAuthenticationActivity
import app.ui.content.FilterOptions
import kotlinx.coroutines.launch
import app.map.result.Details
import app.map.result.MapResult
import app.map.result.Route
import app.map.result.Waypoint
import result.ZoomedOut
import app.trail.ScoutRoute2
import app.trail.TrailGuide

/**
 * Implements (Any?) -> Unit so one class serves as several callbacks; an argument of the wrong
 * type for its kind throws ClassCastException at the cast.
 */
class MapEventHandler(private val mapFragment: MapFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val res = p1 as MapResult
                // The current selection decides what a tapped route does: a route whose type
                // matches the selection only shows its title, and any other route is opened.
                val selection = mapFragment.viewModel.selectionLive.value as BaseMapAction?
                if (res == ZoomedOut) {
                    MapFragment.injected(mapFragment, "Zoom further to select a trail")
                } else if (res is Waypoint) {
                    MapFragment.injected(mapFragment, res.title)
                } else if (res is Route) {
                    val route = res.route
                    if (route is ScoutRoute2) {
                        if (selection is ScoutRouteSelected) {
                            MapFragment.injected(mapFragment, route.title)
                        } else {
                            // Example: a ScoutRoute2 tapped while the selection is TrailFollowed
                            // or null reaches this call with its routeId and code 2.
                            MapFragment.mapView(mapFragment, route.routeId, null, route, 2)
                        }
                    } else if (route is TrailGuide) {
                        if (selection is TrailFollowed) {
                            MapFragment.injected(mapFragment, route.title)
                        } else {
                            MapFragment.zoomToSomething(mapFragment, route.routeId, null, route, 6)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val res = p1 as MapResult
                if (res == ZoomedOut) {
                    MapFragment.injected(mapFragment, "Zoom in to query map details")
                } else if (res is Details) {
                    val isAllowed = mapFragment.featureGate.isAllowed
                    // Road results count only when featureGate allows it or the remote config flag
                    // featurePublicRoads is true; otherwise only land is considered.
                    if (isAllowed || Firebase.remoteConfig.getBoolean("featurePublicRoads")) {
                        // Example: an empty land list with one road item is not empty here, yet
                        // the else branch would report that no information is available.
                        val empty = (res.land + res.road).isEmpty()
                        // Non-premium users get no response in either branch.
                        if (mapFragment.viewModel.isPremium) {
                            if (empty) {
                                MapFragment.injected(mapFragment, "No public information available")
                            } else {
                                val mvm = mapFragment.viewModel
                                mvm.onAction(ShowDetails(res.land, res.road))
                                // The details action is dispatched before the coroutine starts on
                                // the fragment's lifecycleScope, which cancels it when the
                                // fragment is destroyed.
                                mapFragment.lifecycleScope.launch(block = ShowPublicDetailCoroutine(mapFragment, null))
                            }
                        }
                    } else {
                        val empty = res.land.isEmpty()
                        if (mapFragment.viewModel.isPremium) {
                            if (empty) {
                                MapFragment.injected(mapFragment, "No public information available")
                            } else {
                                val mvm = mapFragment.viewModel
                                // Road data is replaced by an empty list, so only land reaches
                                // ShowDetails, and the once-only coroutine is launched instead.
                                mvm.onAction(ShowDetails(res.land, emptyList()))
                                mapFragment.lifecycleScope.launch(block = ShowPublicDetailOnceCoroutine(mapFragment, null))
                            }
                        }
                    }
                }
            }
            2 -> {
                // A null state matches neither branch and is ignored.
                val state = p1 as BaseMapAction?
                if (state != null && state is GetTrailError) {
                    val builder = MaterialDialog(mapFragment.requireContext())
                    builder.title(2131952142)
                    val nullLabel = "Trail: null\nDifficulty: null\n\n"
                    builder.message(null, nullLabel + mapFragment.getString(2131952137))
                    builder.positiveButton(2131952159, null)
                    builder.show()

                    // After the dialog is shown, the panel, markers and route are all reset with
                    // argument 0.
                    val fragment = mapFragment
                    fragment.resetPanel(0)
                    fragment.resetMarkers(0)
                    fragment.resetRoute(0)
                } else if (state is BaseMapActionSource && state !is ScoutRouteSelected) {
                    val ctx = mapFragment.requireContext()
                    val auth = AuthValidity.getInstance(ctx)
                    if (state is LoadingState) {
                        if (auth.isTokenValid()) {
                            mapFragment.viewModel.onAction(Authorize(state.route))
                        } else {
                            val context = mapFragment.requireContext()
                            // Without a valid token, the authentication activity is started, a
                            // login event is logged on the view lifecycle scope, and loginLauncher
                            // is launched with a MapPauseObserver built from the fragment and this
                            // state.
                            val intent = Intent(context, GaiaAuthenticationActivity::class.java)
                            context.startActivity(intent)
                            mapFragment.viewLifecycleOwner.lifecycleScope.launch(block = LogGaiaLoginEventCoroutine(mapFragment, null))
                            mapFragment.loginLauncher.launch(MapPauseObserver(mapFragment, state))
                        }
                    } else if (state is Authorizing) {
                        // The token is checked again at this step; Upload is dispatched only if it
                        // is still valid, otherwise the state is dismissed.
                        if (auth.isTokenValid()) {
                            mapFragment.viewModel.onAction(Upload(state.route))
                        } else {
                            mapFragment.viewModel.onAction(DismissState.INSTANCE)
                        }
                    } else if (state is SuccessState) {
                        // Success and error both dispatch DismissState after their toast.
                        Toast.makeText(mapFragment.requireContext(), "Successfully uploaded to gaia", Toast.LENGTH_SHORT).show()
                        mapFragment.viewModel.onAction(DismissState.INSTANCE)
                    } else if (state is ErrorState) {
                        Toast.makeText(mapFragment.requireContext(), "Failed to upload to gaia: " + state.message, Toast.LENGTH_SHORT).show()
                        mapFragment.viewModel.onAction(DismissState.INSTANCE)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Kinds 3 to 5 and the final branch each cast one value and forward it.
            3 -> {
                val mode = p1 as MapMode
                mapFragment.applyMapMode(mode)
            }
            4 -> {
                val action = p1 as MapIntent
                mapFragment.viewModel.onAction(action)
            }
            5 -> {
                val query = p1 as String
                mapFragment.onSearchQuery(query)
            }
            else -> {
                // Every kind from 6 upward lands here and is treated as FilterOptions.
                val opts = p1 as FilterOptions
                mapFragment.viewModel.onSearchState(opts)
            }
        }
    }
}
