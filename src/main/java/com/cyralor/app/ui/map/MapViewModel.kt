package com.cyralor.app.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth2.AuthStateManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import app.navigation4.CallbackDispatcher
import entries.GetEntriesUseCase
import app.ui.content.FilterOptions
import app.ui.content.ScoutRoutesType
import app.ui.content.TrailGuidesType
import app.ui.content.UnpublishedScoutRoutesType
import app.ui.content.UnpublishedTrailsType
import app.folders2.FolderViewModel
import app.tracking.TrackingFolderEntryAdder
import folders.CreateFolderUseCase
import folders.GetFoldersUseCase
import folders.GetFoldersWithEntryUseCase
import kotlinx.coroutines.flow.Flow
import app.location.HomeScreenContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.search.SearchScreenState
import app.trail.SearchEntity
import app.trail.ScoutRoute3 as ScoutRoute
import app.trail.TrailGuide
import model.UserRole
import app.map.layers.SecureSessionStore
import app.search.IdleState
import app.search.ItemSelect
import search.SearchCleared
import search.SearchToggled
import search.SearchUiState
import search.select
import subscription.GetSubscription
import app.common2.SubscriptionTracker
import app.billing.TrailCacheLambda
import app.billing.TrailFetchLambda
import app.billing.TrailRepository
import app.ui.state.LoadStateSuccess
import app.action2.ActionCallback
import mapdata.Prefs
import app.trail.Trail
import app.trail.Waypoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.folders2.OverlayItemUpdater
import app.folders2.OverlayListUpdater
import app.folders2.OverlayPathUpdater
import app.folders2.OverlaySelectionUpdater
import app.folders2.SourcesLauncher
import app.id.LegacyId
import folder.entities.Builder
import folder.entities.ScoutRouteBuilder
import kotlinx.coroutines.flow.catch
import app.billing.AreaLookupAction
import app.billing.SubscriptionCheckLambda
import app.billing.TrailSuspendLambda
import app.folders2.DeferredSourcesLauncher
import app.folders2.FlagUpdater
import app.folders2.SelectedTrailUpdater
import app.folders2.TrailListUpdater
import app.folders2.WaypointListUpdater
import mapcomponents.DetailsContent
import mapcomponents.DeveloperOptions
import mapcomponents.NavigationFollowing
import model.RouteSelectionOrigin
import model.TrailSelectionOrigin
import com.cyralor.app.ui.map.actions.MapAction as ScreenAction

/**
 * Holds the map screen's state. mapLiveState, inherited from FolderViewModel, holds the open
 * sheet, and null means no sheet is shown.
 */
class MapViewModel(
    preferences: SecureSessionStore,
    repository: TrailRepository,
    private val authStateManager: AuthStateManager,
    tracker: SubscriptionTracker,
    private val searchTrails_: ActionCallback,
    getFolders: GetFoldersUseCase,
    val getEntries: GetEntriesUseCase,
    getFoldersWithEntry: GetFoldersWithEntryUseCase,
    val createFolder: CreateFolderUseCase,
    val toggleEntries: TrackingFolderEntryAdder,
    getSubscription: GetSubscription
) : FolderViewModel(
    repository,
    preferences,
    tracker,
    getFolders,
    getFoldersWithEntry,
    getSubscription
) {
    // The open sheet; null means no sheet is shown.
    val mapLiveState: MutableLiveData<BaseMapAction?>
        get() = state

    // The selection shown on the map is the open map state.
    val selectionLive: LiveData<BaseMapAction?>
        get() = mapLiveState

    val isPremium: Boolean
        get() = hasAccess()

    // What the map fragment reads: the stored preferences, the camera mode, subscription changes,
    // location permission and sign-in state, and the camera it last saved.
    val prefs = Prefs(preferences)

    val mapMode: MutableLiveData<MapMode>
        get() = modeLive

    val subscriptionChanges: Flow<Boolean>
        get() = uiState

    val gpsGranted = MutableLiveData(false)

    val isAnonymous = MutableLiveData(preferences.getCurrentUser() == null)

    var currentCenter: CameraPosition? = null

    fun hasSubscription(): Boolean = hasAccess()

    // The base style the user picked, or empty when none was picked.
    fun baseStyle(): String = getMapStyleUrl()

    private val loadingFlow = MutableStateFlow(false)
    private val searchState =
        MutableStateFlow(
            buildList {
                // The role is read once, when the view model is built, so a later role change does
                // not alter the result types.
                val role = preferences.getCurrentUser()?.accessType
                add(TrailGuidesType.INSTANCE)
                add(ScoutRoutesType.INSTANCE)
                // Unpublished content is only listed for roles allowed to see it
                if (role in UserRole.unpublishedTrailRoles) {
                    add(UnpublishedTrailsType.INSTANCE)
                }
                if (role in UserRole.unpublishedScoutRouteRoles) {
                    add(UnpublishedScoutRoutesType.INSTANCE)
                }
            }
        )
    val searchStateLive =
        MutableStateFlow(FilterOptions())
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val resultTypes = searchState.asStateFlow()
    val filterOptions: StateFlow<FilterOptions> = searchStateLive.asStateFlow()

    fun onSearchState(options: FilterOptions) {
        searchStateLive.value = options
    }
    val modeLive =
        MutableLiveData(MapMode.DEFAULT)
    val layerFiltersLive =
        MutableLiveData(false)
    @JvmField val premiumLive = MutableLiveData(false)
    // The map overlay binding's zoom-in toggle (MapOverlayBinding reads it; nothing sets it).
    @JvmField val toggleLive = MutableLiveData(false)
    // Set when a premium user's map action starts loading (MapClickListener's premium kind); the
    // map's list sheet (MapScreenContent kind 1) shows while it is true, its dismiss clears it.
    @JvmField val loading2 = MutableStateFlow(false)
    // The list sheet's items and filter names (MapScreenContent kind 1 collects them; nothing sets them).
    @JvmField val listItems = MutableStateFlow<HomeScreenContent?>(null)
    @JvmField val listFilter = MutableStateFlow<List<String>>(emptyList())
    /**
     * True for any non-null map state, so every sheet state, including LoadingState, counts as
     * visible.
     */
    val sheetVisible: LiveData<Boolean> =
        mapLiveState.map { it != null }

    var initialCameraPosition: CameraPosition

    /**
     * Restores the last saved camera. Each key falls back to a fixed default when nothing was
     * stored, and values are floats, so precision is float.
     */
    init {
        val prefs = preferences.prefs
        val lastLng = prefs.getFloat("LAST_LNG", -108.89393f)
        val lastLat = prefs.getFloat("LAST_LAT", 38.1402f)
        val lastZoom = prefs.getFloat("LAST_ZOOM", 5.0f)
        // Tilt is always 10, whatever was saved.
        initialCameraPosition = CameraPosition.Builder()
            .target(LatLng(lastLat.toDouble(), lastLng.toDouble()))
            .zoom(lastZoom.toDouble())
            .tilt(10.0)
            .build()
    }

    fun getMapStyleUrl(): String {
        return when (preferences.prefs.getString(
            "PREFERENCE_MAP_STYLE",
            ""
        )) {
            "cyralor" -> com.cyralor.app.Backend.url + "style-premium.json"
            "basic" -> com.cyralor.app.Backend.url + "style.json"
            "satellite" -> com.cyralor.app.Backend.url + "style-satellite-app.json"
            else -> ""
        }
    }

    /**
     * Resets the map mode to DEFAULT and shows LoadingState before the item load starts.
     */
    fun reload(
        trailId: Int,
        source: CallbackDispatcher?,
        mode: TrailGuide?,
    ) {
        modeLive.value = MapMode.DEFAULT
        val currentState = mapLiveState.value
        // A shown selection is kept while the new item loads
        mapLiveState.value = if (currentState is SelectionState) {
            LoadingState(selection = currentState)
        } else {
            LoadingState()
        }
        // The state from before LoadingState was set is passed on, not the loading state.
        loadItem(trailId, source, mode, currentState)
    }

    // The sheet, panel or dialog over the map; null shows only the search bar.
    val sheetState = MutableLiveData<MapSheetState?>(null)

    // The trail selected on the map, with its access type.
    val selection = MutableLiveData<MapSelection?>(null)

    val shareLinks = ShareLinks(repository)

    val developerOptions = DeveloperOptions()

    /**
     * Selects a trail: opens its details and hands its bounds to onBounds once the trail is
     * loaded (the device's copy, else the server's). A trail that can't be read leaves the
     * selection as it was.
     */
    fun selectTrail(trailId: Int, onBounds: ((List<List<Double>>?) -> Unit)?, origin: TrailSelectionOrigin?) {
        viewModelScope.launch {
            val trail: Trail = runCatching { repository.getTrail(trailId).first().firstOrNull() as? Trail }.getOrNull()
                ?: return@launch
            selection.value = MapSelection(trail.id, trail.accessType)
            // The selected trail as the map's action handler (ScreenLambda kind 8) reads it.
            mapLiveState.value = TrailSelected(LoadStateSuccess(trail))
            val content = DetailsContent(trail.id, trail.title, trail.nearestTownName, details = TrailConstructor(trail))
            sheetState.value = TrailDetailsSheet(content)
            onBounds?.invoke(trail.bounds)
            openTrail(trail)
        }.also { selectionLoad?.cancel(); selectionLoad = it }
    }

    // The load filling the selection's slots; a new selection cancels the one before.
    private var selectionLoad: Job? = null

    /**
     * The trail's load (the first commit's, whose resume frame is SourceLoadContinuation2): SourcesLauncher
     * collects the trail's consensus, reviews, waypoints and the lists holding it, each into its slot of the
     * open TrailSelected by its updater (OverlaySelectionUpdater, OverlayItemUpdater, OverlayListUpdater,
     * OverlayPathUpdater); the trail sheet reads those slots. A load that fails leaves its slot empty.
     */
    suspend fun openTrail(trail: Trail?) {
        val id = trail?.id ?: return
        coroutineScope(SourcesLauncher(
            sourceOf { repository.apiService.getTrailDifficultyChanges(id) }.onEach(OverlaySelectionUpdater(this, null).asUpdate()),
            sourceOf { TrailFetchLambda(repository, id)() }.onEach(OverlayItemUpdater(this, null).asUpdate()),
            We.r_2({}, sourceOf { TrailCacheLambda(repository, id)() }.onEach(OverlayListUpdater(this, null).asUpdate())),
            We.r_2({}, FolderViewModel.buildFolderFlow(this, Builder(LegacyId(id))).onEach(OverlayPathUpdater(this, null).asUpdate())),
            null,
        ).asBlock())
    }

    /** What [load] gives, as a one-value flow; nothing when it throws. */
    private fun <T> sourceOf(load: suspend () -> T): Flow<T> = flow { runCatching { load() }.onSuccess { emit(it) } }

    /** An updater (a compiled suspend lambda of one value) as onEach's action. */
    @Suppress("UNCHECKED_CAST")
    private fun Function2<Any?, Any?, Any?>.asUpdate() = this as suspend (Any?) -> Unit

    /** A launcher (a compiled suspend lambda over the scope) as coroutineScope's block. */
    @Suppress("UNCHECKED_CAST")
    private fun Function2<Any?, Any?, Any?>.asBlock() = this as suspend CoroutineScope.() -> Unit

    /** Fills the route details sheet; previous is the sheet shown before the details opened. */
    suspend fun loadRouteDetails(routeId: Int, origin: RouteSelectionOrigin?, previous: MapSheetState?) {
        val preview = previous as? RoutePreviewSheet
        // The route as the device's copy or the server gives it; while it can't be read, the
        // preview's title.
        val route = runCatching { repository.getScoutRoute(routeId).first().firstOrNull() as? app.trail.ScoutRoute }.getOrNull()
        val content = DetailsContent(routeId, route?.title ?: preview?.title ?: "", route?.state ?: "", details = route?.let { ScoutRoute(it) })
        sheetState.value = RouteDetailsSheet(content, preview)
        if (route == null) return
        mapLiveState.value = ScoutRouteSelected(LoadStateSuccess(route))
        selectionLoad?.cancel()
        selectionLoad = viewModelScope.launch { openScoutRoute(route) }
    }

    /**
     * The scout route's load (the first commit's, whose resume frame is SourceLoadContinuation): DeferredSourcesLauncher
     * collects the route's consensus (AreaLookupAction), reviews (TrailSuspendLambda), whether the user upvoted it
     * (SubscriptionCheckLambda) and the lists holding it, each into its slot of the open ScoutRouteSelected by its
     * updater (SelectedTrailUpdater, TrailListUpdater, FlagUpdater, WaypointListUpdater); the route sheet reads those
     * slots. A load that fails leaves its slot empty.
     */
    suspend fun openScoutRoute(route: app.trail.ScoutRoute?) {
        val id = route?.id ?: return
        coroutineScope(DeferredSourcesLauncher(
            We.r_2({}, sourceOf { AreaLookupAction(repository, id)() }.onEach(SelectedTrailUpdater(this, null).asUpdate())),
            We.r_2({}, sourceOf { TrailSuspendLambda(repository, id)() }.onEach(TrailListUpdater(this, null).asUpdate())),
            We.r_2({}, flow<Boolean> { SubscriptionCheckLambda(this, repository, id)() }.catch { }.onEach(FlagUpdater(this, null).asUpdate())),
            We.r_2({}, FolderViewModel.buildFolderFlow(this, ScoutRouteBuilder(LegacyId(id))).onEach(WaypointListUpdater(this, null).asUpdate())),
            null,
        ).asBlock())
    }

    /** While the navigation panel is open, reloads the selected trail's waypoints into it. */
    suspend fun loadNavigation() {
        val trailId = selection.value?.id ?: return
        if (sheetState.value !is NavigationSheet) return
        val waypoints: List<Waypoint> = runCatching { repository.getTrailWaypoints(trailId) }.getOrNull() ?: return
        sheetState.value = NavigationSheet(waypoints)
    }

    private fun onScreenAction(action: ScreenAction) {
        when (action) {
            ScreenAction.OpenLayers -> mapLiveState.value = LegendState
            ScreenAction.OpenMapStyles -> mapLiveState.value = MapStylesState
            ScreenAction.OpenFilters -> layerFiltersLive.value = true
            ScreenAction.StopNavigation -> modeLive.value = MapMode.DEFAULT
            ScreenAction.DismissDialog, ScreenAction.CloseSheet, ScreenAction.CloseDetails, ScreenAction.CloseSearch -> sheetState.value = null
            ScreenAction.ShowRouteDetails -> (sheetState.value as? RoutePreviewSheet)?.let { sheetState.value = RouteDetailsSheet(null, it) }
            is ScreenAction.Search -> when (val event = action.event) {
                is SearchToggled -> sheetState.value = if (event.active) SearchSheet(IdleState()) else null
                is app.search.Search -> search(event)
                is ItemSelect -> {
                    sheetState.value = null
                    searchPick.value = event.item
                }
                else -> Unit
            }
            is ScreenAction.NavigationModeChanged -> modeLive.value = when (val mode = action.mode) {
                is NavigationFollowing -> if (mode.withHeading) MapMode.TRACKING_GPS_HEADING else MapMode.TRACKING_GPS
                else -> MapMode.DEFAULT
            }
            // The directions dialog hands its pick to ClickHandler kind 0 (the maps app), not here.
            is ScreenAction.GetDirections -> Unit
        }
    }

    // The running search of the map's search bar; a new query cancels it.
    private var searchJob: Job? = null

    /**
     * Runs the typed query's search (searchTrails, as SearchResultsCollector runs it for the search
     * screen): each step it emits is a change of the search state (loading, then the server's results or
     * the error), applied to the open search sheet.
     */
    private fun search(event: app.search.Search) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            ObserveRouteCoroutine(this@MapViewModel, Search2(event)).invoke()
        }
    }

    /** The search's steps, as ObserveRouteCoroutine collects them. */
    fun searchTrails(event: app.search.SearchEvent): Flow<*> = searchTrails_(event) as Flow<*>

    /** One step of the running search applied to the open search sheet (ActionDispatcher kind 13). */
    fun applySearchStep(step: Any?) {
        val sheet = sheetState.value as? SearchSheet ?: return
        val next = (step as (Any?) -> Any?).invoke(SearchScreenState(sheet.search)) as SearchScreenState
        sheetState.value = SearchSheet(next.state)
    }

    // The search result picked in the search bar, until the map opens it.
    val searchPick = MutableLiveData<SearchEntity?>(null)

    /** The merged lambdas' name for [onAction]. */
    fun onEvent(action: MapIntent) = onAction(action)

    fun onAction(action: MapIntent) {
        val currentState = mapLiveState.value
        // Null unless the current state is a ResultHolder, so Dismiss then clears the sheet.
        val previousState = (currentState as? MapActionSource)?.previous as BaseMapAction?

        when (action) {
            is ScreenAction -> onScreenAction(action)
            ShowLegend.INSTANCE -> mapLiveState.value = LegendState
            ShowMapStyles.INSTANCE -> mapLiveState.value = MapStylesState
            is ShowDetails -> mapLiveState.value = DetailedViewed(
                action.land,
                action.road,
                currentState
            )
            DismissState.INSTANCE -> mapLiveState.value = previousState
            is ToggleEntries -> viewModelScope.launch {
                SubmitFolderListCoroutine(this@MapViewModel, action).invoke()
            }
            is CreateFolder -> viewModelScope.launch {
                PersistFolderItemCoroutine(this@MapViewModel, action).invoke()
            }
            is MapAction -> when (action) {
                is Upload -> if (currentState is Authorizing) {
                    // Reached only while Authorizing. A first Upload only shows the prompt.
                    val route = action.route
                    val accessToken = authStateManager.state.accessToken
                    // Without an access token nothing is uploaded and the state stays Authorizing.
                    if (accessToken != null) {
                        // The return state is captured before the coroutine starts, so it is the
                        // state behind Authorizing at tap time.
                        val returnState = (mapLiveState.value as? MapActionSource)?.previous as BaseMapAction?
                        val id = route.id
                        val title = route.title
                        val isScoutRoute = route is ScoutRoute
                        viewModelScope.launch {
                            repository.uploadRoute(accessToken, id, title, isScoutRoute, route)
                            // Set only after uploadRoute returns normally.
                            mapLiveState.value = returnState
                        }
                    }
                } else {
                    // Keeps the current state so the prompt can return to it.
                    mapLiveState.value = UploadPrompt(action.route, currentState)
                }
                is Authorize -> mapLiveState.value = AuthorizePrompt(action.route, previousState)
            }
            is Search2 -> when (val event = action.action) {
                is SearchToggled -> mapLiveState.value =
                    if (event.active) SearchSheet(IdleState()) else null
                is ItemSelect -> {
                    // Applies the selection to the open search, or to a fresh IdleState when no
                    // search sheet is open.
                    val onUpdate: (SearchUiState) -> SearchUiState = { search -> search.select(event) }
                    val search = if (currentState is SearchSheet) {
                        onUpdate(currentState.search)
                    } else {
                        onUpdate(IdleState())
                    }
                    mapLiveState.value = SearchSheet(search)
                    // The search runs after the sheet already shows the selection.
                    viewModelScope.launch {
                        searchTrails_(action.action)
                    }
                }
                is SearchCleared -> Unit
            }
            is SetMapMode -> modeLive.value = action.mode
            is ShowFolder -> viewModelScope.launch {
                LoadFolderEntriesCoroutine(this@MapViewModel, action, currentState).invoke()
            }
        }
    }

    /**
     * The upload onAction runs while Authorizing, as the compiled code runs it: UploadGaiaRouteCoroutine
     * (the upload-track call; the uploaded id remembered; SuccessState or ErrorState posted to the map
     * state, which MapEventHandler kind 2 toasts before going back to the state behind Authorizing).
     */
    private suspend fun TrailRepository.uploadRoute(accessToken: String, id: Int, title: String?, isScoutRoute: Boolean, route: app.trail.TrailDetails) {
        val returnState = (mapLiveState.value as? MapActionSource)?.previous as BaseMapAction?
        UploadGaiaRouteCoroutine(this@MapViewModel, accessToken, id, isScoutRoute, route, returnState, title.orEmpty()).invoke()
    }
}

/** Share links of trails and scout routes, from the app's backend; null when it gives none. */
class ShareLinks(private val repository: app.billing.TrailRepository) {
    suspend fun trailShareUrl(id: Int): String? = repository.getTrailShareUrl(id)

    suspend fun scoutRouteShareUrl(id: Int): String? = repository.getScoutRouteShareUrl(id)
}
