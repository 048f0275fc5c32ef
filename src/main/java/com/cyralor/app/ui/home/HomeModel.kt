package com.cyralor.app.ui.home

import app.scout.DeleteAnnouncement
import app.scout.OpenAnnouncement
import homemodels.HomeState
import uistate.HasPrevious

/** The state a search replaced, as a home state. */
internal val HasPrevious.previous: HomeState? get() = prev as HomeState?

internal val OpenAnnouncement.announcementId: Int get() = announcement.id

internal val DeleteAnnouncement.announcementId: Int get() = announcement.id

/**
 * The home feed for [location]: HomeScreenContent's content flow (kind 0) started from an empty idle
 * state, not refreshing. Each emitted state replaces the screen's state.
 */
@Suppress("UNCHECKED_CAST")
internal operator fun app.location.HomeScreenContent.invoke(location: android.location.Location): kotlinx.coroutines.flow.Flow<HomeState> =
    invoke(app.scout.IdleState(), location, false) as kotlinx.coroutines.flow.Flow<HomeState>
