/*
 * Keeps the home screen state as a single StateFlow fed by three streams of reducers. The first is
 * a feed fetched for each location. The second is a reset to LoadingState on each refresh after
 * the first. The third is navigation events. Each reducer maps the old state to the new one, and
 * scan applies them in arrival order, starting from LoadingState. The flow starts lazily in
 * viewModelScope on its first collector and stays active from then on. onAction launches one
 * coroutine per action and sends results to the effects flow.
 */
package com.cyralor.app.ui.home

import androidx.lifecycle.viewModelScope
import sources.NetworkFeed as Analytics
import usecases.HomeContentLoader as ThemeColors
import base.PreviousStateHolder
import base.ViewModelBase
import app.location.HomeScreenContent
import homestate.ActionRunnerBase
import app.scout.DeleteAnnouncement
import homestate.FeedAction
import homestate.HomeAction
import app.scout.Refresh as IdleState
import homestate.LoadingState
import app.scout.OpenAnnouncement
import app.scout.Back as SearchAction
import homemodels.HomeState as SearchState
import app.scout.SuspendAction as SelectInBounds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import location.LocationFlowProvider
import app.action2.ActionCallback
import homeactions.DeleteFailure

@OptIn(ExperimentalCoroutinesApi::class)
internal class HomeViewModel(
    getLiveLocation: LocationFlowProvider,
    private val fetchHomeFeed: HomeScreenContent,
    private val markAnnouncementRead: Analytics,
    private val deleteAnnouncement: Analytics,
    private val getAccessToken: ThemeColors,
    private val searchTrails: ActionCallback,
) : ViewModelBase() {

    /**
     * A MutableSharedFlow with no replay or buffer drops anything emitted while no one collects
     * effects.
     */
    private val sideEffects = MutableSharedFlow<Any>()
    /**
     * Every new value of refreshSignal restarts the location stream. Every value after the first
     * also resets the state to LoadingState.
     */
    internal val refreshSignal = MutableStateFlow(0)

    // The request counter restarts the live location stream whenever it changes.
    private val locationUpdates = run {
        val liveLocation = getLiveLocation(105)
        // mapNotNull drops null locations, so the feed is fetched only for real locations.
        val locationUpdateFlows = arrayOf(liveLocation.mapNotNull { it })
        val locationRequests = refreshSignal
        // combine also emits when refreshSignal changes. A refresh therefore re-emits the last
        // known location right away, before the restarted stream delivers anything new. Nothing is
        // emitted until a first non-null location arrives.
        combine(
            locationRequests.flatMapLatest { merge(*locationUpdateFlows) },
            locationRequests,
        ) { location, _ -> location }
    }

    /**
     * Carries state reducers rather than states, so navigation goes through the same scan as feed
     * updates.
     */
    private val navigationEvents = MutableSharedFlow<(SearchState) -> SearchState>()

    override val effects: SharedFlow<Any> = sideEffects.asSharedFlow()

    /**
     * drop(1) skips refreshSignal's initial 0, so startup does not add a second LoadingState. Each
     * new location cancels the previous fetch through flatMapLatest, so a slow old feed can never
     * overwrite a newer one.
     */
    val state: StateFlow<SearchState> = LoadingState().let { initial ->
        listOf(
            locationUpdates.flatMapLatest { location ->
                fetchHomeFeed(location).map { feedState -> SearchBackTarget(feedState, 0)::invoke }
            },
            refreshSignal.drop(1).map { { _: SearchState -> LoadingState() } },
            navigationEvents,
        ).merge()
            .scan(initial as SearchState) { current, reducer -> reducer(current) }
            .stateIn(viewModelScope, SharingStarted.Lazily, initial)
    }

    /** The home state as it stands when a location arrives. */
    val lastLocation: StateFlow<SearchState> get() = state

    /** Builds the feed for each new location from the state it replaces. */
    val locationTracker: HomeFeedTracker get() = HomeFeedTracker(fetchHomeFeed)

    /**
     * current is read once on entry, so every handler works from the state at the moment the
     * action arrived, not when its coroutine runs. The branches are checked in order, and the
     * first matching type wins.
     */
    fun onAction(action: HomeAction) {
        val current = state.value
        when (action) {
            IdleState -> viewModelScope.launch {
                IncrementCounterCoroutine(this@HomeViewModel).run()
            }
            // Does nothing unless the current state is a PreviousStateHolder with a non-null
            // previous.
            SearchAction -> {
                (current as? PreviousStateHolder)?.previous?.let { previous ->
                    viewModelScope.launch { navigationEvents.emit(SearchBackTarget(current, 1)::invoke) }
                }
            }
            is SelectInBounds -> viewModelScope.launch {
                // searchTrails gets the action together with the captured state, and its result
                // goes out as an effect.
                sideEffects.emit(searchTrails(action, current))
            }
            is FeedAction -> viewModelScope.launch {
                // The result of markAnnouncementRead is discarded.
                markAnnouncementRead(action)
            }
            is ActionRunnerBase -> when (action) {
                is OpenAnnouncement -> viewModelScope.launch {
                    // Other subtypes of ActionRunnerBase fall through both inner branches and do
                    // nothing.
                    sideEffects.emit(getAccessToken(action.announcementId))
                }
                is DeleteAnnouncement -> viewModelScope.launch {
                    (deleteAnnouncement(action.announcementId) as? DeleteFailure)?.let { sideEffects.emit(it) }
                    // The refresh runs whether or not the delete failed. A DeleteFailure is
                    // emitted before it.
                    IncrementCounterCoroutine(this@HomeViewModel).run()
                }
            }
        }
    }

}
