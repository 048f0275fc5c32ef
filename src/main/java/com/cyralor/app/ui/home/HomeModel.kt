package com.cyralor.app.ui.home

import app.scout.DeleteAnnouncement
import app.scout.OpenAnnouncement
import homemodels.HomeState
import uistate.HasPrevious

/** The state a search replaced, as a home state. */
internal val HasPrevious.previous: HomeState? get() = prev as HomeState?

internal val OpenAnnouncement.announcementId: Int get() = announcement.id

internal val DeleteAnnouncement.announcementId: Int get() = announcement.id
