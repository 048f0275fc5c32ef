/*
 * Runs the trail map screen: a Mapbox MapView from view binding, with Compose overlays that draw
 * whatever sheet and map state the view model publishes. Each lifecycle callback goes on to the
 * MapView, and onStart and onResume both run initMapView. That picks a style URL from the user's
 * access, gets the map asynchronously and loads the style through updateStyle, whose ready
 * callback adds the sources, layers, listeners, camera and GPS in order. Trail and scout-route
 * selections go to the view model, and filter expressions on the highlight and waypoint layers
 * then show only the matching features. The map-bound fields are cleared in onDestroyView, so the
 * next view requests a map, a style and the location component again.
 */
package com.cyralor.app.ui.map

import app.callback.MultiLambda
import app.trail.ScoutRoute3
import app.ui.state.LoadStateEmpty
import app.ui.state.LoadStateSuccess
import analytics.Tracker
import analytics.TrackingEvent
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import app.ui.state.SettledSlot
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bottomsheet.SheetPosition
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.VectorSource
import com.mapbox.pluginscalebar.ScaleBarOptions
import com.mapbox.pluginscalebar.ScaleBarPlugin
import com.mapbox.pluginscalebar.ScaleBarWidget
import com.cyralor.app.R
import com.cyralor.app.ui.map.actions.MapAction
import app.common2.AppUtils
import app.serial.CommentUi
import app.subscription.LocalIsPremium
import mapstyle.MapStyleSheetState
import androidx.compose.runtime.produceState
import android.location.Location
import app.map.result.MapClickHandler
import app.navigation4.MapReadyCallback
import com.cyralor.app.ui.reviews.add.AddReviewDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMapBinding
import dev.shreyaspatil.permissionFlow.PermissionFlow
import dialogs.AppDialog
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.map.route.RouteLayerStyler as MapLayerFactory
import layerutil.addLayerIfEnabled
import location.GetLiveLocation
import mapcomponents.DetailsEvent
import mapcomponents.DetailsPanel
import app.dialog.ActionRunner
import app.dialog.DialogUtils
import app.dialog.ScreenLambda
import app.dialog.SheetState
import app.dialog.SheetValue
import app.id.LegacyId
import folder.entities.Builder
import folder.entities.ScoutRouteBuilder
import mapcomponents.NavigationFollowing
import mapcomponents.NavigationIdle
import mapcomponents.NavigationMode
import mapcomponents.NavigationUiState
import mapcomponents.ShowUnpublishedRoutes
import mapcomponents.ShowUnpublishedTrails
import mapdata.MapLayerRoute
import mapdata.Prefs
import mapdata.ScoutHighlight
import mapdata.TrailHighlight
import mapdata.UnpublishedRoutes
import mapdata.UnpublishedTrails
import model.Reviewable
import model.ReviewableTrail
import model.RouteSelectionOrigin
import app.trail.AccessType as SelectionType
import model.TrailSelectionOrigin
import app.trail.Waypoint
import app.common2.SubscriptionTracker
import panels.ListSheetContent
import panels.NavigationPanel
import results.ResultsSheet
import searchbar.SearchField
import app.trail.EntityType
import searchstate.IdleSearchState
import session.MapSession
import sheetstate.rememberSheetController
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MapFragment : HiltMapFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use after that point returns early
     * or skips its work on null.
     */
    private var _binding: FragmentMapBinding? = null
    /**
     * Written by each initMapView call and read inside the getMapAsync callback, so a map that
     * arrives late still loads the most recent URL.
     */
    private var styleUrl: String? = null

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var getLiveLocation: GetLiveLocation

    @Inject
    lateinit var permissionFlow: PermissionFlow

    /**
     * Non-null once enableGPS has activated the map's component for this view; the null check
     * there keeps activation and listener setup to one time per view.
     */
    private var locationComponent: LocationComponent? = null
    /**
     * Created once per view in configureMap; later calls only update its units.
     */
    private var scaleBar: ScaleBarWidget? = null
    /**
     * Null until getMapAsync delivers the map and again after onDestroyView; most map methods
     * return early while it is null.
     */
    internal var map: MapboxMap? = null
    private var mapView: MapView? = null
    /**
     * Set inside the async callback and cleared in onDestroyView, so a new view asks its MapView
     * for the map again.
     */
    private var mapListenerAdded = false
    /**
     * Keeps the map the handler was registered on; setupListeners compares by identity, so a new
     * map after view recreation gets its own handler even though this field is not reset.
     */
    private var clickHandler: MapClickHandler? = null
    /**
     * The map the saved camera was last moved on, compared by identity in setupCamera, so each new
     * map gets the saved camera one time.
     */
    private var cameraRestoredOn: MapboxMap? = null
    // Held here because preferences keep change listeners only weakly.
    private val metricListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "PREFERENCE_METRIC") configureMap()
    }
    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation.
     */
    val viewModel: MapViewModel by viewModels()
    // The three producers `by viewModels()` takes from the fragment (store, creation extras, factory),
    // in the order MapSettingsProvider's index picks them.
    internal fun settings() = Triple({ viewModelStore }, { defaultViewModelCreationExtras }, { defaultViewModelProviderFactory })

    // Zoom level below which non-subscribers still see every trail; 0 means not configured.
    internal val cutoffZoom: Float =
        Firebase.remoteConfig.getDouble("nonSubscriberZoomCutoff").toFloat().let { if (it == 0f) 10f else it }
    /**
     * The URI passed to the last setStyle call. Empty means no style yet, so any URI loads;
     * updateStyle skips a URI equal to this one, and onDestroyView resets it so the next map loads
     * its style again.
     */
    internal var currentStyleUri = ""

    /** The loaded map style, which the styles sheet marks (MapScreenContent2's selection sheet). */
    val selectedItem: String get() = currentStyleUri

    /** Opens the paywall, as the premium banner's and the styles sheet's premium rows do. */
    fun showPremium() {
        AppUtils.openIapActivityWithDefault(requireContext(), null, 3)
    }

    @Inject
    lateinit var subscriptionTracker: SubscriptionTracker

    // Login for the Gaia export covers this fragment; the observer it is given acts on the pause.
    val loginLauncher = PauseObserverLauncher(this)

    fun tracker(): SubscriptionTracker = subscriptionTracker

    fun state(): MapViewModel = viewModel

    // Public road details on a long press are allowed under their developer option.
    val featureGate: FeatureGate
        get() = FeatureGate(viewModel.developerOptions.selected.value.contains(mapcomponents.ShowPublicRoads))

    // Typed search text goes to the view model as the search field's query.
    fun onSearchQuery(query: String) {
        // The raw text is wrapped the same way the search field's own events are, so both reach
        // the view model as MapAction.Search.
        viewModel.onAction(MapAction.Search(app.search.Search(query)))
    }

    fun applyMapMode(mode: MapMode) {
        // Same path as the mapMode observer: camera tracking and the location button's icon and
        // tint follow the mode.
        updateCameraMode(mode)
    }

    // After a failed trail load: the open sheet is closed and the map shows no selected trail,
    // waypoints or route (id 0 matches none). mask is the unused default-arguments mask.
    fun resetPanel(mask: Int = 0) {
        // MapScreen observes this value; null matches none of its map-state checks, so no state
        // sheet is drawn.
        viewModel.mapLiveState.value = null
    }

    fun resetMarkers(mask: Int = 0) {
        setUnselectedWaypointFilter(0)
    }

    fun resetRoute(mask: Int = 0) {
        setUnselectedTrailFilter(0)
        setScoutHighlightFilter(0)
    }

    // Once a closed sheet's selection is dismissed (ResultDispatchCoroutine, ValidateTitleCoroutine), the trail
    // layers show every trail again, the scout routes lose their highlight and the waypoints their selection (id 0
    // matches none); mask is the unused default-arguments mask.
    fun showTrailPanel(mask: Int = 0) = setUnselectedTrailFilter(0)

    fun showScoutPanel(mask: Int = 0) = setScoutHighlightFilter(0)

    fun setPanelVisible(mask: Int = 0) = resetMarkers(mask)

    // PreferenceChangeListener's call: the map's settings (gestures, the scale bar's units) are read again.
    fun onPreferencesChanged() = configureMap()

    // StyleLoadedCallback's steps: the loaded style is kept, its sources are added, then the layers over them.
    internal var loadedStyle: Style? = null

    /**
     * Only records the style; setupSources returns without adding anything until a style has been
     * recorded here.
     */
    fun onStyleLoaded(style: Style) {
        loadedStyle = style
    }

    fun setupSources() {
        addVectorSourcesTrails(loadedStyle ?: return)
    }

    fun setupLayers() {
        // Both layer builders read map?.style rather than loadedStyle, so they add nothing while
        // the map has no style.
        addVectorMapLayers()
        addWaypointLayers()
    }

    companion object {
        // The static forms the map result handlers call: a toast, and showRoute / zoomToBounds
        // with default arguments, where bit 2 of mask leaves bounds and bit 4 leaves origin to
        // their defaults.
        fun injected(fragment: MapFragment, message: String) {
            fragment.showToast(message)
        }

        /**
         * Example: mask 6 sets both bits, so showRoute gets null bounds and a null origin, and the
         * camera stays where it is.
         */
        fun mapView(fragment: MapFragment, routeId: Int, bounds: List<List<Double>>?, origin: Any?, mask: Int) {
            fragment.showRoute(
                routeId,
                if (mask and 2 != 0) null else bounds,
                if (mask and 4 != 0) null else origin as? RouteSelectionOrigin
            )
        }

        /**
         * Example: mask 2 with an origin gives null bounds, so zoomToBounds hands the view model
         * its camera callback instead of moving the camera now.
         */
        fun zoomToSomething(fragment: MapFragment, trailId: Int, bounds: List<List<Double>>?, origin: Any?, mask: Int) {
            fragment.zoomToBounds(
                trailId,
                if (mask and 2 != 0) null else bounds,
                if (mask and 4 != 0) null else origin as? TrailSelectionOrigin
            )
        }

        // shareLink's compiled static entry, which its resume frame (MapContinuation) re-enters.
        @JvmStatic
        fun shareLink(fragment: MapFragment, id: Int, isScoutRoute: Boolean, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            (suspend { fragment.shareLink(id, isScoutRoute) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * With bounds the camera frames them at once; without them the view model is given
     * ::zoomToBounds to call with the bounds it loads. Either way the highlight and waypoint
     * layers end narrowed to this trail.
     */
    fun zoomToBounds(trailId: Int, bounds: List<List<Double>>? = null, origin: TrailSelectionOrigin? = null) {
        // Both layers first match no feature (id 0) while the selection changes.
        setUnselectedTrailFilter(0)
        setUnselectedWaypointFilter(0)

        if (bounds != null) {
            viewModel.selectTrail(trailId, null, origin)
            zoomToBounds(bounds)
        } else {
            viewModel.selectTrail(trailId, ::zoomToBounds, origin)
        }

        // The trail layer is then narrowed by "pk" and the waypoint layers by "trail_id", with the
        // subscription rules each filter applies.
        setUnselectedTrailFilter(trailId)
        setUnselectedWaypointFilter(trailId)
    }

    fun showRoute(routeId: Int, bounds: List<List<Double>>? = null, origin: RouteSelectionOrigin? = null) {
        // A route preview that is showing is carried into the details sheet as its second
        // argument; from any other state both fields start null, as the details have not loaded
        // yet.
        val sheetState = viewModel.sheetState
        val current = sheetState.value
        sheetState.value = if (current is RoutePreviewSheet) RouteDetailsSheet(null, current) else RouteDetailsSheet(null, null)
        // The load runs in the view model's scope, so leaving the screen does not cancel it; the
        // sheet state from before the switch is passed along.
        viewModel.viewModelScope.launch {
            viewModel.loadRouteDetails(routeId, origin, current)
        }
        // Only the scout-highlight feature whose "pk" equals routeId is drawn.
        setScoutHighlightFilter(routeId)
        // Null or empty bounds leave the camera unchanged.
        zoomToBounds(bounds)
    }

    fun track(event: TrackingEvent, label: String) {
        // Launched in the fragment's lifecycleScope, so the call is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            tracker.track(event, label)
        }
    }

    /**
     * The view model's share URL is used when it returns one; otherwise a fixed link with the id
     * in its path is built, with separate paths for scout routes and trails. The link is sent as
     * plain text through a chooser.
     */
    suspend fun shareLink(id: Int, isScoutRoute: Boolean) {
        val link: Any = if (isScoutRoute) {
            viewModel.shareLinks.scoutRouteShareUrl(id)
                ?: "https://www.mapapp.example/public/deep-links/scout-routes/$id/share"
        } else {
            viewModel.shareLinks.trailShareUrl(id)
                ?: "https://www.mapapp.example/public/deep-links/trails/$id/share"
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link.toString())
        // The chooser asks for the target app every time rather than using a default.
        startActivity(Intent.createChooser(intent, "Share link using"))
    }

    fun showToast(message: String) {
        // requireContext throws if the fragment is not attached when this runs.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showAddReviewDialog(target: Reviewable) {
        val dialog = AddReviewDialog()
        val arguments = Bundle()
        // "trail_id" carries the id for trails and scout routes alike; "is_trail_review" tells the
        // form which kind it is.
        arguments.putInt("trail_id", target.id)
        arguments.putBoolean("is_trail_review", target is ReviewableTrail)
        dialog.arguments = arguments
        // The form is a full-screen fragment over the activity's content (it turns its dialog
        // off); back or its close button returns to the map.
        // The form shows alone: the sheet dialog over the map closes while it is open. Back on the
        // map, a trail's sheet reloads with the reviews the form added.
        viewModel.onAction(MapAction.CloseDetails)
        // Only trail targets are selected again when the form is destroyed; a route review leaves
        // the map with its details closed.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && target is ReviewableTrail) viewModel.selectTrail(target.id, null, null)
        })
        // Added to the activity's content container rather than shown as a dialog, and put on the
        // back stack so back removes it.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, dialog, "add_review_dialog")
            .addToBackStack("add_review_dialog")
            .commit()
    }

    /**
     * Example: a non-subscriber with no preview selection and trailId 17 sees only waypoints with
     * trail_id 17 and is_featured true, in both the circle and label layers. A subscriber, or
     * anyone during a preview, sees all of trail 17's waypoints. trailId 0 matches none.
     */
    private fun setUnselectedWaypointFilter(trailId: Int) {
        // Either layer is null when the style lacks it, and the matching setFilter call is then
        // skipped.
        val layer = map?.style?.getLayer("follow_waypoints") as? CircleLayer
        val textLayer = map?.style?.getLayer("follow_waypoints_text") as? SymbolLayer
        val filters =
            if (!viewModel.hasSubscription() && viewModel.selection.value?.type != SelectionType.TYPE_PREVIEW) {
                Expression.all(
                    Expression.eq(Expression.get("trail_id"), trailId),
                    Expression.eq(Expression.get("is_featured"), Expression.literal(true))
                )
            } else {
                Expression.eq(Expression.get("trail_id"), trailId)
            }
        layer?.setFilter(filters)
        textLayer?.setFilter(filters)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The window is not resized for the keyboard, so the search keyboard covers the map
        // instead of shrinking it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMapBinding.inflate(inflater, container, false)
        // The activity window keeps the screen on while the map is shown.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        _binding = binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val mapOverlay = binding.mapOverlay!!
        mapOverlay.setTag(R.id.is_pooling_container_tag, false)
        // The sheets and the search bar are drawn here; the info overlay is a separate Compose
        // view whose visibility the sheet observer in onViewCreated controls.
        mapOverlay.setContent { MapScreen() }
        binding.mapInfoOverlay.setContent { MapInfoOverlay() }

        return binding.root
    }

    /**
     * Needs both the view and the map, so it does nothing before getMapAsync delivers. It runs
     * when the map arrives and again on each metric preference change.
     */
    private fun configureMap() {
        val mapView = mapView ?: return
        val map = map ?: return
        map.uiSettings.apply {
            isAttributionEnabled = true
            // Rotation and tilt gestures stay off unless their preferences are set; the compass is
            // always hidden.
            isRotateGesturesEnabled = viewModel.prefs.preferences.getBoolean("PREFERENCE_ROTATION", false)
            isTiltGesturesEnabled = viewModel.prefs.preferences.getBoolean("PREFERENCE_TILT", false)
            isCompassEnabled = false
        }
        if (scaleBar == null) {
            val scaleBarPlugin = ScaleBarPlugin(mapView, map)
            val options = ScaleBarOptions(requireContext())
                .setPrimaryColor(R.color.map_scale_bar)
                .setSecondaryColor(R.color.map_scale_bar)
                .setMetricUnit(viewModel.prefs.preferences.getBoolean("PREFERENCE_METRIC", false))
                .setMarginTop(requireActivity().findViewById<MapView>(R.id.map_view)!!.measuredHeight - 40f)
                .setTextBarMargin(15f)
            scaleBar = scaleBarPlugin.create(options)
        }
        scaleBar?.let {
            // Units are applied again on each call, so a toggled preference reaches a bar that
            // already exists.
            it.setMetricUnit(viewModel.prefs.preferences.getBoolean("PREFERENCE_METRIC", false))
            it.postInvalidate()
        }
        mapView.postInvalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    private fun setMapLabel() {
        // A missing or unknown style preference gives an empty name. Example: "satellite" gives
        // the text "Map \nSat".
        val labelText = when (viewModel.prefs.preferences.getString("PREFERENCE_MAP_STYLE", "") ?: "") {
            "satellite" -> "Sat"
            "cyralor" -> "Trails"
            "basic" -> "Basic"
            else -> ""
        }
        val string = SpannableString("Map \n$labelText")
        // Characters 0 to 5 cover "Map " and the line break, so the word Map shows at 65% size
        // over the style name at full size.
        string.setSpan(RelativeSizeSpan(0.65f), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _binding?.labelMap?.text = string
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Everything bound to the old view is dropped: the next view asks for the map again,
        // reloads the style (the URI is empty again), reactivates GPS and rebuilds the scale bar.
        _binding = null
        mapView?.onDestroy()
        mapView = null
        mapListenerAdded = false
        currentStyleUri = ""
        map = null
        locationComponent = null
        scaleBar = null
    }

    /**
     * Expects two [longitude, latitude] points: the first is the south-west corner and the second
     * the north-east one. Example: [[-109.0, 38.0], [-108.5, 38.5]] gives north 38.5, east -108.5,
     * south 38.0, west -109.0.
     */
    fun zoomToBounds(bounds: List<List<Double>>?) {
        if (bounds.isNullOrEmpty()) {
            return
        }
        map?.let {
            val mapBounds = LatLngBounds.from(bounds[1][1], bounds[1][0], bounds[0][1], bounds[0][0])
            // The camera animates over 1500 ms with 350 px of padding on every side.
            it.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    mapBounds, 350, 350, 350, 350
                ), 1500
            )
        }
    }

    /** Frames the shown folder: the camera moves to the folder's bounds (none: it stays). */
    fun applyFolderStyle(bounds: List<List<Double>>?) = zoomToBounds(bounds)

    override fun onPause() {
        super.onPause()
        Timber.i("MapFragment: onPause")
        mapView?.onPause()
        // The camera is saved and location updates stop; onStop repeats both.
        onPauseMap()
    }

    override fun onResume() {
        super.onResume()
        Timber.i("MapFragment: onResume")
        mapView?.onResume()
        // onStart also calls this; the guards in initMapView and updateStyle keep the second call
        // from requesting the map again or reloading an unchanged style.
        initMapView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView's camera and state go into the saved bundle.
        mapView?.onSaveInstanceState(outState)
        Timber.i("MapFragment: onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        Timber.i("MapFragment: onStart")
        mapView?.onStart()
        initMapView()
    }

    override fun onStop() {
        super.onStop()
        Timber.i("MapFragment: onStop")
        mapView?.onStop()
        onPauseMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MapSession.ready = false
        val binding = _binding ?: return
        val mapView = binding.mapView
        this.mapView = mapView
        // Forwarded before any other MapView lifecycle call; onStart and onResume follow after
        // this.
        mapView?.onCreate(savedInstanceState)

        binding.layersButton.setOnClickListener { viewModel.onAction(MapAction.OpenLayers) }
        binding.labelMap.setOnClickListener { viewModel.onAction(MapAction.OpenMapStyles) }
        binding.filterButton.setOnClickListener { viewModel.onAction(MapAction.OpenFilters) }
        // The location button cycles the camera modes (MapReadyCallback2's mode button).
        binding.fabLocation.setOnClickListener(MapClickListener(this, 2))

        // The info overlay is hidden only during navigation and shown for every other sheet state,
        // null included.
        viewModel.sheetState.observe(viewLifecycleOwner) { state ->
            _binding?.mapInfoOverlay?.visibility = if (state is NavigationSheet) View.GONE else View.VISIBLE
        }
        // Each mode change updates the camera tracking and the location button.
        viewModel.mapMode.observe(viewLifecycleOwner) { mode ->
            updateCameraMode(mode)
        }
        // The map state's Gaia export steps (MapEventHandler kind 2): link the account, then upload.
        viewModel.selectionLive.observe(viewLifecycleOwner, MapEventHandler(this, 2)::invoke)
        // A result picked in the search bar opens on the map as the map's "args" open one.
        viewModel.searchPick.observe(viewLifecycleOwner) { item ->
            if (item == null) return@observe
            // The pick is cleared before it is opened, so an observer attached later, such as on a
            // recreated view, does not get the same pick again.
            viewModel.searchPick.value = null
            // Only the scout-routes product type opens a route; every other type is opened as a
            // trail.
            if (item.productType == EntityType.SCOUT_ROUTES.value) openScout(item.id, item.bounds) else openTrail(item.id, item.bounds)
        }

        // hadSubscription records the last seen state, so layers are rebuilt only on an actual
        // change and not on every emission (ObserveMapStateCoroutine, CollectorDispatch kind 14).
        val hadSubscription = kotlin.jvm.internal.Ref.BooleanRef().apply { element = viewModel.hasSubscription() }
        // The collector compares each subscription state with hadSubscription, which starts at the
        // value read here.
        lifecycleScope.launch {
            ObserveMapStateCoroutine(this@MapFragment, hadSubscription).invoke()
        }

        // Each change to the metric preference runs configureMap, which updates the scale bar's
        // units.
        prefs.preferences.registerOnSharedPreferenceChangeListener(metricListener)
    }

    /** The fragment's compose content ([MapScreen]) in compiled form, as MapScreenContent kind 0 calls it. */
    fun mapContent(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = { MapScreen() }
        v0.asComposable<(androidx.compose.runtime.Composer, Int) -> Unit>(content)(composer, changed)
    }

    @Composable
    fun MapScreen() {
        // sheetState decides the search bar and the sheet drawn at the bottom; mapLiveState
        // decides the details, legend, styles and folder overlays. The two are checked separately,
        // so one of each can show at once.
        val sheetState by viewModel.sheetState.observeAsState()
        val mapState by viewModel.mapLiveState.observeAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            (mapState as? DetailedViewed)?.let { PublicDetailsSheet(it, Modifier.align(Alignment.BottomCenter), viewModel::onAction) }
            if (mapState is LegendState) {
                // Locations are collected only while the legend is in the composition and stop
                // once it leaves.
                val location by produceState<Location?>(null) { getLiveLocation().collect { value = it } }
                LegendSheet(
                    viewModel.hasSubscription(),
                    location,
                    { AppUtils.openIapActivityWithDefault(requireContext(), null, 3) },
                    Modifier.align(Alignment.BottomCenter),
                    viewModel::onAction
                )
            }
            // The map styles sheet (MapAction.OpenMapStyles, the map label's tap): CommentUi's MapStylesSheet with the
            // loaded style marked; a picked style loads as updateStyle loads one; the premium card, for a user without
            // access, opens the paywall as the legend's upgrade does. Once hidden, the state before comes back.
            if (mapState is MapStylesState) {
                // The sheet state is created once per visit to this map state and shown at once.
                // The effect below runs again only when visibility changes, so dismissal is sent
                // only after the sheet is hidden.
                val styles = remember { MapStyleSheetState().apply { show() } }
                LaunchedEffect(styles.isVisible.value) {
                    if (!styles.isVisible.value) viewModel.onAction(DismissState.INSTANCE)
                }
                // The styles sheet reads premium access from this composition local rather than
                // from an argument.
                CompositionLocalProvider(LocalIsPremium provides viewModel.hasSubscription()) {
                    CommentUi.MapStylesSheet(
                        styles,
                        currentStyleUri,
                        { AppUtils.openIapActivityWithDefault(requireContext(), null, 3) },
                        ::updateStyle
                    )
                }
            }
            // A list opened on the map (ShowFolder, LoadFolderEntriesCoroutine's FolderMode): MultiLambda kind 20
            // frames the list's bounds and narrows the route layers to its trails and scout routes.
            (mapState as? FolderMode)?.let { folderMode ->
                DisposableEffect(folderMode) {
                    // Keyed on the folder mode, so a different folder runs it again. onDispose is
                    // empty, so leaving the folder undoes neither the framing nor the filtering
                    // here.
                    app.callback.MultiLambda(20, this@MapFragment, folderMode).invoke(this)
                    onDispose { }
                }
            }
            // Starts false; the sheet's close callback sets it false, and the comparison with true
            // also treats null as closed.
            val filtersOpen by viewModel.layerFiltersLive.observeAsState(false)
            if (filtersOpen == true) {
                val options by viewModel.filterOptions.collectAsState()
                val types by viewModel.resultTypes.collectAsState()
                FilterSheet(options, types, { viewModel.layerFiltersLive.value = false }, viewModel::onSearchState, Modifier)
            }
            // Every sheet state except HiddenSheet shows the bar, null included.
            if (sheetState !is HiddenSheet) {
                MapSearchBar(
                    sheetState,
                    Modifier.align(Alignment.TopCenter),
                    onAction = { viewModel.onAction(it) }
                )
            }
            // Null and any other sheet state draw nothing here.
            when (val state = sheetState) {
                is DetailsSheet -> Details(state, viewModel::onAction)

                is NavigationSheet -> {
                    val density = LocalDensity.current
                    // "top_insets" is read in pixels and converted to dp; with no arguments the
                    // inset is 0 dp.
                    val topInset = arguments?.let { with(density) { it.getInt("top_insets", 0).toDp() } } ?: 0.dp
                    val insets = PaddingValues(top = topInset)
                    val binding = _binding
                    val map = map
                    val getLiveLocation = getLiveLocation
                    val onAction: (MapAction) -> Unit = viewModel::onAction

                    val scope = rememberCoroutineScope()
                    val context = LocalContext.current
                    // The navigation mode lives only in this composition and starts idle each time
                    // the navigation sheet opens.
                    var navigationMode by remember { mutableStateOf<NavigationMode>(NavigationIdle) }
                    // Recreated when the waypoint list changes; it starts at the first waypoint,
                    // or null for an empty list.
                    var selectedWaypoint by remember(state.waypoints) {
                        mutableStateOf(state.waypoints.firstOrNull())
                    }
                    val mapMode by viewModel.mapMode.observeAsState()
                    LaunchedEffect(mapMode) {
                        // Returning the map to its default mode ends following.
                        if (mapMode == MapMode.DEFAULT) navigationMode = NavigationIdle
                    }
                    // Keyed on a boolean, so the collector starts only when following begins and
                    // is cancelled when it ends. Each fix selects the nearest waypoint; example: A
                    // at 300 m and B at 120 m selects B.
                    LaunchedEffect(navigationMode is NavigationFollowing) {
                        if (navigationMode is NavigationFollowing) {
                            getLiveLocation().collect { location ->
                                selectedWaypoint = state.waypoints.minByOrNull { it.distanceTo(location) }
                            }
                        }
                    }
                    val effectDensity = LocalDensity.current
                    // Runs one time when navigation opens: the location button is hidden and the
                    // map's top padding becomes the inset in pixels, so the camera centres below
                    // the top panel. Closing restores both and ends navigation in the view model.
                    DisposableEffect(Unit) {
                        binding?.fabLocation?.visibility = View.GONE
                        map?.setPadding(0, with(effectDensity) { insets.calculateTopPadding().roundToPx() }, 0, 0)
                        onDispose {
                            binding?.fabLocation?.visibility = View.VISIBLE
                            map?.setPadding(0, 0, 0, 0)
                            navigationMode = NavigationIdle
                            onAction(MapAction.StopNavigation)
                        }
                    }
                    // Rebuilt when the state, the selected waypoint or the mode changes, so the
                    // panel and its callbacks use current values.
                    val uiState = remember(state, selectedWaypoint, navigationMode) {
                        NavigationUiState(
                            state.waypoints,
                            selectedWaypoint,
                            navigationMode,
                            { waypoint: Waypoint ->
                                navigationMode = NavigationIdle
                                // Picking a waypoint stops following first, so the next location
                                // fix does not replace the choice; the camera then pans to it.
                                map?.animateCamera(CameraUpdateFactory.newLatLng(waypoint.latLng))
                            },
                            { mode: NavigationMode ->
                                navigationMode = mode
                                // The local mode changes at once; the view model is told from a
                                // coroutine in this composition's scope.
                                scope.launch { onAction(MapAction.NavigationModeChanged(mode)) }
                            }
                        )
                    }
                    NavigationPanel(uiState, insets, viewModel::onAction)
                }

                is GaiaExportSheet -> GaiaExportStatus(state)

                is ResultsListSheet -> ResultsList(state, viewModel::onAction)

                is ListSheet -> ListBottomSheet(state, viewModel::onAction)

                is LoginRequiredDialogSheet -> AppDialog(
                    true,
                    { viewModel.onAction(MapAction.DismissDialog) },
                    false
                ) {
                    LoginRequiredContent(onDismiss = { viewModel.onAction(MapAction.DismissDialog) })
                }

                is SubscriptionRequiredDialogSheet -> AppDialog(
                    true,
                    { viewModel.onAction(MapAction.DismissDialog) },
                    false
                ) {
                    SubscriptionRequiredContent(onDismiss = { viewModel.onAction(MapAction.DismissDialog) })
                }

                is RoutePreviewSheet -> RoutePreview(state, viewModel::onAction)

                else -> {}
            }
        }
    }

    @Composable
    fun ResultsList(state: ResultsListSheet, onAction: (MapAction) -> Unit) {
        // The sheet is shown after the first composition; whenever its visibility becomes false,
        // the view model is asked to close the sheet.
        val sheetState = rememberSheetController(SheetPosition.Collapsed)
        LaunchedEffect(Unit) {
            sheetState.show()
        }
        LaunchedEffect(sheetState.isVisible) {
            if (!sheetState.isVisible) onAction(MapAction.CloseSheet)
        }
        ResultsSheet(state.results, state.title, sheetState)
    }

    @Composable
    fun RoutePreview(state: RoutePreviewSheet, onAction: (MapAction) -> Unit) {
        // Frames the preview's bounds each time a new preview state arrives.
        DisposableEffect(state) {
            zoomToBounds(state.bounds)
            onDispose { }
        }
        Column {
            MapSearchBar(state, onAction = onAction)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The chip opens the full details for the previewed route.
                AssistChip(
                    onClick = { onAction(MapAction.ShowRouteDetails) },
                    label = { Text(state.title) }
                )
            }
        }
    }

    @Composable
    fun GaiaExportStatus(state: GaiaExportSheet) {
        // Idle and complete exports draw nothing; the two busy states show a spinner over a scrim
        // at 30% opacity.
        val message = when (state) {
            is GaiaUploading -> "Uploading to Gaia"
            is GaiaWaitingForAuthorization -> "Waiting for Authorization"
            is GaiaExportIdle, is GaiaExportComplete -> null
        }
        if (message != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.3f), RectangleShape),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
                Text(message, style = MaterialTheme.typography.titleMedium)
            }
        }
    }

    @Composable
    fun ListBottomSheet(state: ListSheet, onAction: (MapAction) -> Unit) {
        // Unlike the results list, this sheet starts expanded and has no show step; hiding it
        // closes the sheet in the view model.
        val sheetState = rememberSheetController(SheetPosition.Expanded)
        LaunchedEffect(sheetState.isVisible) {
            if (!sheetState.isVisible) onAction(MapAction.CloseSheet)
        }
        ListSheetContent(state.items, sheetState)
    }

    @Composable
    fun Details(state: DetailsSheet, onAction: (MapAction) -> Unit) {
        val scope = rememberCoroutineScope()
        // The panel starts peeked; hiding it, like closing the dialog, sends CloseDetails.
        val sheetState = rememberSheetController(SheetPosition.Peeked)
        LaunchedEffect(sheetState.isVisible) {
            if (!sheetState.isVisible) onAction(MapAction.CloseDetails)
        }
        // The sheet is the first commit's sheet dialog over the map (DialogUtils.ComposeDialog), not modal: a touch
        // outside it goes on to the map and closes it, as hiding it does (CloseDetails).
        val sheet = remember { SheetState(SheetValue.Peeked) }
        DialogUtils.ComposeDialog(sheet, ActionRunner(ActionRunner.DISMISS_ON_OUTSIDE_TOUCH or ActionRunner.PASS_OUTSIDE_TOUCHES), false,
            { onAction(MapAction.CloseDetails) }) {
        when (state) {
            is TrailDetailsSheet -> {
              // The user's lists and whether each holds the trail; a tap on the sheet's saved row opens
              // the list picker over them.
              val lists = rememberListPicker(Builder(LegacyId(state.id)))
              // The sheet's trail actions (UploadTrail, …) go to the map's action handler, the first
              // commit's ScreenLambda kind 8, over the selected trail.
              val mapState by viewModel.mapLiveState.observeAsState()
              // The action handler exists only while the map state is TrailSelected; in any other
              // state the panel's actions are dropped.
              val actions = remember(mapState) { (mapState as? TrailSelected)?.let { ScreenLambda(it, this@MapFragment, scope, sheet) } }
              // The trail's consensus, reviews and waypoints as the selection's slots hold them (MapViewModel.openTrail's updaters fill them).
              val details = (mapState as? TrailSelected)?.let { selected -> state.details?.copy(waypoints = selected.waypoints as SettledSlot<List<Waypoint>>, reviews = selected.reviews as SettledSlot<List<app.trail.Review>>, consensus = selected.consensus as SettledSlot<app.trail.Consensus>) } ?: state.details
              // When the map state is TrailSelected, the panel gets the sheet's details with the
              // selection's waypoints, reviews and consensus; otherwise it gets the sheet's
              // details as they are.
              DetailsPanel(
                state.media,
                state.title,
                state.subtitle,
                state.stats,
                trailDetails = details,
                sheetState = sheetState,
                saved = lists.saved,
                onAction = { action -> actions?.invoke(action) },
                onEvent = { event ->
                    when (event) {
                        // Sharing runs in this composition's scope, so closing the sheet cancels
                        // it.
                        DetailsEvent.Share -> scope.launch { shareLink(state.id, false) }
                        DetailsEvent.Review -> showAddReviewDialog(state.trail)
                        DetailsEvent.Expand -> scope.launch { sheetState.expand() }
                        // Directions open only when the waypoints have loaded; in any other load
                        // state the tap does nothing.
                        DetailsEvent.Directions -> (details?.waypoints as? app.ui.state.LoadStateSuccess<List<Waypoint>>)?.let { openNavigationOptions(it.data) }
                        DetailsEvent.AddToList -> lists.open()
                        else -> {}
                    }
                }
              )
            }

            is RouteDetailsSheet -> {
              // The route is null unless the details have loaded as a ScoutRoute3, and Directions
              // then does nothing.
              val route = (state.details?.details as? ScoutRoute3)?.route
              val lists = rememberListPicker(ScoutRouteBuilder(LegacyId(state.id)))
              // The route's consensus and reviews as the selection's slots hold them (MapViewModel.openScoutRoute's updaters fill them).
              val mapState by viewModel.mapLiveState.observeAsState()
              val details = (mapState as? ScoutRouteSelected)?.let { selected -> state.details?.copy(reviews = selected.reviews as SettledSlot<List<app.trail.Review>>, consensus = selected.consensus as SettledSlot<app.trail.Consensus>) } ?: state.details
              // Each action builds a new handler over a ScoutRouteSelected that holds the route,
              // or LoadStateEmpty when it has not loaded.
              DetailsPanel(
                state.media,
                state.title,
                state.subtitle,
                state.stats,
                routeDetails = details,
                sheetState = sheetState,
                folders = lists.entries,
                premium = viewModel.hasSubscription(),
                onAction = { action -> MultiLambda(19, ScoutRouteSelected(route?.let(::LoadStateSuccess) ?: LoadStateEmpty), this@MapFragment)(action) },
                onEvent = { event ->
                    if (event == DetailsEvent.Share) {
                        // Unlike the trail's share, this one runs in the fragment's
                        // lifecycleScope, so closing the sheet does not cancel it.
                        lifecycleScope.launch { shareLink(state.id, true) }
                    } else if (event == DetailsEvent.Expand) {
                        scope.launch { sheetState.expand() }
                    } else if (event == DetailsEvent.Directions) {
                        route?.let { openNavigationOptions(it.getWaypoints()) }
                    } else if (event == DetailsEvent.AddToList) {
                        lists.open()
                    }
                }
              )
            }
        }
        }
    }

    @Composable
    fun MapSearchBar(state: MapSheetState?, modifier: Modifier = Modifier, onAction: (MapAction) -> Unit) {
        val density = LocalDensity.current
        // Only a SearchSheet counts as searching; every other state uses the idle search state.
        val isSearching = state is SearchSheet
        val searchState = (state as? SearchSheet)?.searchState ?: IdleSearchState
        val topInset = arguments?.let { with(density) { it.getInt("top_insets", 0).toDp() } } ?: 0.dp

        // Example: while searching, both paddings animate to 0 dp and the inset strip to full
        // opacity, so the field spans the screen edge to edge under the status bar; when idle it
        // sits inset 16 dp by 8 dp and the strip is transparent.
        val transition = updateTransition(isSearching, label = "SearchBar Transition")
        val verticalPadding by transition.animateDp { if (it) 0.dp else 8.dp }
        val horizontalPadding by transition.animateDp { if (it) 0.dp else 16.dp }
        val insetAlpha by transition.animateFloat { if (it) 1f else 0f }

        // Back closes the search only while searching; otherwise back is left to other handlers.
        BackHandler(enabled = isSearching) {
            onAction(MapAction.CloseSearch)
        }
        Column {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(topInset)
                    .graphicsLayer { alpha = insetAlpha }
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
            )
            // The search field's events are wrapped the same way onSearchQuery wraps typed text.
            SearchField(
                searchState,
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                onEvent = { event -> onAction(MapAction.Search(event)) }
            )
        }
    }

    /**
     * [MapSearchBar] in the compiled call form its restart block (ComposableThunk variant 1) uses: (state, modifier,
     * onAction, composer, changed, defaults); bit 1 of defaults leaves the modifier at its default.
     */
    fun ActionContent(state: BaseMapAction?, modifier: Modifier?, onAction: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            MapSearchBar(state as MapSheetState?, if (defaults and 2 != 0) Modifier else modifier ?: Modifier, onAction as (MapAction) -> Unit)
        }
        v0.asComposable<(androidx.compose.runtime.Composer, Int) -> Unit>(content)(composer, changed)
    }

    /**
     * The style's setup for MapReadyCallback: the fragment's style callback (StyleLoadedCallback) runs
     * on it. Order matters: sources must exist before the layers that reference "combined-published",
     * and waypoint layers are added after the trail layers so they draw above them.
     */
    fun setupStyle(style: Style) {
        // The callback is given the current URI, so its setup applies to the style that was asked
        // for.
        StyleLoadedCallback(this, currentStyleUri).onStyleLoaded(style)
    }

    /**
     * Taps and long presses query the features under the finger (MapReadyCallback2 registers the
     * same handler), and the filters apply to the route layers; once per map.
     */
    fun setupListeners() {
        val map = map ?: return
        if (clickHandler?.map === map) return
        // One handler gets both taps and long presses; the identity check above keeps it to one
        // registration per map.
        clickHandler = MapClickHandler(map, MapEventHandler(this, 0), MapEventHandler(this, 1)).also {
            map.addOnMapClickListener(it)
            map.addOnMapLongClickListener(it)
        }
        // The map's filters (the view model's FilterOptions) reach the route layers as they change.
        val styler = MapLayerFactory(requireContext(), viewModel.hasSubscription(), cutoffZoom)
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateCollectorCoroutine(this@MapFragment, styler).invoke(this) }
    }

    /** The camera the map had when last paused (MapViewModel.initialCameraPosition), once per map. */
    fun setupCamera() {
        val map = map ?: return
        if (cameraRestoredOn === map) return
        cameraRestoredOn = map
        // The saved camera is applied instantly, not animated, so the map opens where it was left.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(viewModel.initialCameraPosition))
    }

    /** GPS comes last because it needs the loaded style. */
    fun setupLocation(style: Style) = enableGPS(style)

    fun openTrail(trailId: Int, bounds: List<List<Double>>?) = zoomToBounds(trailId, bounds)

    fun openScout(scoutId: Int, bounds: List<List<Double>>?) = showRoute(scoutId, bounds)

    fun updateStyle(styleUri: String) {
        // An unchanged URI returns before setStyle, so repeated init calls do not reload the
        // style.
        if (styleUri == currentStyleUri) {
            return
        }
        // With no map yet the URI is not recorded, so a later call after the map arrives still
        // loads it.
        val map = map ?: return
        // The loaded style is set up by MapReadyCallback (kind 2): the sources, layers and
        // listeners, the camera and GPS, then the fragment's "args" are acted on.
        map.setStyle(Style.Builder().fromUri(styleUri), MapReadyCallback(this, 2))
        // Recorded as soon as the style is requested, before it finishes loading, so a second
        // request for it is skipped meanwhile.
        currentStyleUri = styleUri
        setMapLabel()
    }

    @SuppressLint("MissingPermission")
    fun enableGPS(loadedMapStyle: Style) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Either location permission is enough; with none, the view model is told GPS is off and
        // nothing else is set up.
        if (permissionFlow.getMultiplePermissionState(*permissions).value.grantedPermissions.isEmpty()) {
            viewModel.gpsGranted.value = false
            return
        }
        viewModel.gpsGranted.value = true
        val component = map?.locationComponent ?: return
        var activated = false
        // The component is activated, styled and given its listener only on the first call for
        // this view.
        if (locationComponent == null) {
            locationComponent = component
            val options = LocationComponentOptions.builder(requireContext())
                .bearingTintColor(Color.parseColor("#00000000"))
                .trackingGesturesManagement(true)
                .build()
            val activationOptions = LocationComponentActivationOptions.builder(requireContext(), loadedMapStyle)
                .locationComponentOptions(options)
                .useDefaultLocationEngine(true)
                .build()
            component.activateLocationComponent(activationOptions)
            component.addOnCameraTrackingChangedListener(object : OnCameraTrackingChangedListener {
                override fun onCameraTrackingDismissed() {}

                override fun onCameraTrackingChanged(currentMode: Int) {}
            })
            activated = true
        }
        // Enabled on every call, because onPauseMap disables it on each pause and stop.
        component.isLocationComponentEnabled = true
        // Only on first activation are the camera mode set from the current map mode and the
        // compass render mode applied.
        if (activated) {
            updateCameraMode(viewModel.mapMode.value)
            component.renderMode = RenderMode.COMPASS
        }
        // Each call starts a collector that pushes every location into the component; it stops
        // with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            getLiveLocation().collect {
                locationComponent?.forceLocationUpdate(it)
            }
        }
    }

    private fun setScoutHighlightFilter(routeId: Int) {
        val style = map?.style ?: return
        // The route highlight shows only the feature whose "pk" equals routeId; 0 matches none.
        val layer = style.getLayer("scout-highlight") as LineLayer?
        layer?.setFilter(Expression.eq(Expression.get("pk"), routeId))
    }

    /**
     * Example with cutoffZoom 10: for a non-subscriber outside a preview, non-featured trail 17 is
     * highlighted at zoom 9 but not at zoom 12, while a featured trail 17 is highlighted at any
     * zoom. Subscribers and previews get the plain "pk" match.
     */
    private fun setUnselectedTrailFilter(trailId: Int) {
        val filters =
            if (!viewModel.hasSubscription() && viewModel.selection.value?.type != SelectionType.TYPE_PREVIEW) {
                Expression.all(
                    Expression.eq(Expression.get("pk"), trailId),
                    Expression.any(
                        Expression.eq(Expression.get("is_featured"), Expression.literal(true)),
                        Expression.lt(Expression.zoom(), cutoffZoom)
                    )
                )
            } else {
                Expression.eq(Expression.get("pk"), trailId)
            }
        // The filter is built first, but without a loaded style nothing is applied.
        val style = map?.style ?: return
        val layer = style.getLayer("trail-highlight") as LineLayer?
        layer?.setFilter(filters)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Layers draw in the order added: the trail highlight lies under the trail lines, and the
     * scout highlight and point layers lie above them.
     */
    fun addVectorMapLayers() {
        Timber.i("Loading Trail Layers")
        val context = requireContext()
        val style = map?.style ?: return
        val layerFactory = MapLayerFactory(context, viewModel.hasSubscription(), cutoffZoom)
        style.addLayer(layerFactory.createLayer(TrailHighlight))
        for (route in MapLayerRoute.trailLayers) {
            style.addLayer(layerFactory.createLayer(route))
        }
        style.addLayer(layerFactory.createLayer(ScoutHighlight))
        for (route in MapLayerRoute.pointLayers) {
            style.addLayer(layerFactory.createLayer(route))
        }
        val enabledOptions = viewModel.developerOptions.selected.value
        // The unpublished layers are added only when their developer options are on.
        addLayerIfEnabled(style, layerFactory, UnpublishedTrails, enabledOptions.contains(ShowUnpublishedTrails))
        addLayerIfEnabled(style, layerFactory, UnpublishedRoutes, enabledOptions.contains(ShowUnpublishedRoutes))
        // Icons load after the layers exist, in the fragment's lifecycleScope.
        lifecycleScope.launch {
            layerFactory.loadIcons()
        }
    }

    fun addVectorSourcesTrails(style: Style) {
        // The layers reference "combined-published" by id, so this source must be added before
        // them.
        style.addSource(
            VectorSource("combined-published", com.cyralor.app.Backend.url + "combined-v3/tile.json")
        )
        // Added under the same developer option that adds the unpublished trails layer in
        // addVectorMapLayers.
        if (viewModel.developerOptions.selected.value.contains(ShowUnpublishedTrails)) {
            style.addSource(
                VectorSource(
                    "combined-unpublished",
                    com.cyralor.app.Backend.url + "combined-unpublished-v3/tile.json"
                )
            )
        }
    }

    fun addWaypointLayers() {
        val context = requireContext()
        val loadedMapStyle = map?.style ?: return
        val subscribed = viewModel.hasSubscription()

        // Circle radius interpolates linearly with zoom; example: at zoom 9 it is halfway between
        // 2.0 and 6.0, which is 4.0.
        val waypointsLayer = CircleLayer("follow_waypoints", "combined-published")
        waypointsLayer.sourceLayer = "waypoints"
        waypointsLayer.setProperties(
            PropertyFactory.circleColor(Color.parseColor("#dd0425")),
            PropertyFactory.circleRadius(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(4, 0.5f),
                    Expression.stop(8, 2.0f),
                    Expression.stop(10, 6.0f),
                    Expression.stop(12, 10.0f)
                )
            ),
            PropertyFactory.visibility("visible")
        )
        waypointsLayer.minZoom = 6f
        waypointsLayer.maxZoom = 20f
        // Starts matching trail_id 0, so no waypoint shows until a trail is selected and the
        // waypoint filter is replaced.
        waypointsLayer.setFilter(Expression.eq(Expression.get("trail_id"), Expression.literal(0)))
        loadedMapStyle.addLayer(waypointsLayer)

        // Labels show each waypoint's "position" property as text; example: at zoom 10 the size is
        // halfway between 10 and 13.5, which is 11.75.
        val textLayer = SymbolLayer("follow_waypoints_text", "combined-published")
        textLayer.sourceLayer = "waypoints"
        textLayer.setProperties(
            PropertyFactory.textColor(Color.parseColor("#FFFFFF")),
            PropertyFactory.textSize(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(8, 10.0f),
                    Expression.stop(12, 13.5f),
                    Expression.stop(14, 14.0f)
                )
            ),
            PropertyFactory.textFont(arrayOf("Noto Sans Regular")),
            PropertyFactory.symbolPlacement("point"),
            PropertyFactory.textField(
                Expression.toString(Expression.get("position", Expression.properties()))
            ),
            PropertyFactory.visibility("visible")
        )
        // Labels appear only from zoom 9, three levels after the circles.
        textLayer.minZoom = 9f
        textLayer.maxZoom = 20f
        textLayer.setFilter(Expression.eq(Expression.get("trail_id"), Expression.literal(0)))
        loadedMapStyle.addLayer(textLayer)

        // Non-subscribers get an extra layer of non-featured waypoints at position 1, drawn from
        // cutoffZoom up. It is fixed when the style is built, so a subscription change needs the
        // layers rebuilt to remove it.
        if (!subscribed) {
            val memberOnlyLayer = CircleLayer("member_only_points", "combined-published")
            memberOnlyLayer.sourceLayer = "waypoints"
            memberOnlyLayer.setProperties(
                PropertyFactory.circleColor(ContextCompat.getColor(context, R.color.member_only_point)),
                PropertyFactory.circleRadius(
                    Expression.interpolate(
                        Expression.linear(), Expression.zoom(),
                        Expression.stop(10, 3.0f),
                        Expression.stop(12, 8.0f),
                        Expression.stop(13, 9.0f)
                    )
                ),
                PropertyFactory.circleStrokeColor(ContextCompat.getColor(context, R.color.member_only_point_stroke)),
                PropertyFactory.circleStrokeWidth(Expression.literal(2))
            )
            memberOnlyLayer.minZoom = cutoffZoom
            memberOnlyLayer.maxZoom = 20f
            memberOnlyLayer.setFilter(
                Expression.all(
                    Expression.eq(Expression.get("position"), Expression.literal(1)),
                    Expression.eq(Expression.get("is_featured"), Expression.literal(false))
                )
            )
            loadedMapStyle.addLayer(memberOnlyLayer)
        }
    }

    @SuppressLint("MissingPermission")
    fun updateCameraMode(mode: MapMode?) {
        locationComponent?.let {
            // Null and DEFAULT both map to no tracking; the component's mode is set only when it
            // differs.
            val cameraMode = when (mode) {
                MapMode.TRACKING_GPS_HEADING -> CameraMode.TRACKING_GPS
                MapMode.TRACKING_GPS -> CameraMode.TRACKING
                else -> CameraMode.NONE
            }
            if (it.cameraMode != cameraMode) {
                it.cameraMode = cameraMode
            }
        }
        val binding = _binding ?: return
        val image = AppCompatResources.getDrawable(
            requireContext(),
            if (mode == MapMode.TRACKING_GPS_HEADING) R.drawable.ic_my_location_white_24dp else R.drawable.ic_location_white_24dp
        ) ?: return
        val button = binding.fabLocation
        button.setImageDrawable(image)
        // The tint is red only for DEFAULT; every tracking mode, and null, gives gray.
        button.drawable.setTint(
            ContextCompat.getColor(
                requireContext(),
                if (mode != MapMode.DEFAULT) R.color.gray_active else R.color.red_active
            )
        )
    }

    private fun initMapView() {
        val binding = _binding ?: return
        Timber.tag("MapFragment").d("initMapView")
        // Users who are neither authenticated nor holders of lifetime access get the basic style;
        // everyone else gets the premium one. The preference written here is what setMapLabel
        // reads, so the label becomes Basic or Trails.
        val url = if (!prefs.authenticated() && !prefs.hasLifetimeFullAccess()) {
            prefs.preferences.edit().putString("PREFERENCE_MAP_STYLE", "basic").apply()
            com.cyralor.app.Backend.url + "style.json"
        } else {
            prefs.preferences.edit().putString("PREFERENCE_MAP_STYLE", "cyralor").apply()
            com.cyralor.app.Backend.url + "style-premium.json"
        }
        styleUrl = url
        setMapLabel()
        // Requested only until the map has arrived; the callback stores the map, applies settings
        // and loads the latest styleUrl.
        if (!mapListenerAdded) {
            mapView?.getMapAsync { mapboxMap ->
                mapListenerAdded = true
                map = mapboxMap
                configureMap()
                styleUrl?.let { updateStyle(it) }
            }
        }
        // A non-empty base style from the view model is loaded as well; updateStyle does nothing
        // while the map is still null and skips a URI that is already loaded.
        if (viewModel.baseStyle().isNotEmpty()) {
            updateStyle(viewModel.baseStyle())
        }

        val grantedPermissions = PermissionFlow.getInstance()
            .getMultiplePermissionState(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).value.grantedPermissions
        val noGpsPermission = grantedPermissions.isEmpty()
        viewModel.gpsGranted.value = !noGpsPermission
        // Without fine location the label always shows, saying the location is approximate.
        val finePermission = grantedPermissions.firstOrNull { it == Manifest.permission.ACCESS_FINE_LOCATION }

        val offlineLabel = binding.offlineDataModeTextview
        if (finePermission == null) {
            val builder = StringBuilder("Using approximate location")
            // Example: coarse-only permission with offline-first on shows the approximate-location
            // line with the offline label below it.
            if (prefs.preferences.getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false)) {
                builder.append("\n")
                builder.append(getString(R.string.label_map_ready_offline))
            }
            offlineLabel.text = builder.toString()
            offlineLabel.visibility = View.VISIBLE
        } else {
            // With fine location the offline label shows only when offline-first data is on.
            offlineLabel.text = getString(R.string.label_map_ready_offline)
            offlineLabel.visibility =
                if (prefs.preferences.getBoolean("PREFERENCE_OFFLINE_DATA_FIRST", false)) View.VISIBLE else View.GONE
        }

        val button = binding.fabLocation
        // The location button shows only when some permission is granted and the user is not
        // anonymous; GPS is enabled then only if the style has loaded.
        if (!noGpsPermission) {
            if (!viewModel.isAnonymous.value!!) {
                map?.style?.let { enableGPS(it) }
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
        } else {
            button.visibility = View.GONE
        }
        // Runs on each init, in the view's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadNavigation()
        }
    }

    private fun onPauseMap() {
        // With no map nothing is saved; a camera without a target saves fixed default coordinates
        // for LAST_LNG and LAST_LAT.
        val position = map?.cameraPosition
        if (position != null) {
            viewModel.currentCenter = position
            val preferences = viewModel.prefs.preferences
            preferences.edit().putFloat("LAST_LNG", position.target?.longitude?.toFloat() ?: -108.89393f).apply()
            preferences.edit().putFloat("LAST_LAT", position.target?.latitude?.toFloat() ?: 38.1402f).apply()
            preferences.edit().putFloat("LAST_ZOOM", position.zoom.toFloat()).apply()
        }
        // Stops location updates while paused; enableGPS turns them back on.
        locationComponent?.isLocationComponentEnabled = false
    }

    fun openNavigationOptions(waypoints: List<Waypoint>) {
        // An empty list only logs and returns without a dialog.
        if (waypoints.isEmpty()) {
            Timber.tag("MapFragment").e("#openNavigationOptions -> empty waypoints")
            return
        }
        // Example: exactly two waypoints give Trailhead and Trailend; five give Starting Waypoint
        // #1 and Final Waypoint #5; one gives Starting Waypoint #1 and Final Waypoint #1.
        val options = arrayOf(
            if (waypoints.size == 2) "Trailhead" else "Starting Waypoint #1",
            if (waypoints.size == 2) "Trailend" else "Final Waypoint #" + waypoints.size
        )
        // The dialog has exactly two items, and the clicked item goes to ClickHandler together
        // with the waypoint list.
        AlertDialog.Builder(requireContext())
            .setTitle("Choose Waypoint for Directions")
            .setItems(options, ClickHandler(0, waypoints, this))
            .create()
            .show()
    }
}
