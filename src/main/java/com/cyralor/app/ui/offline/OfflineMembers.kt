package com.cyralor.app.ui.offline

import app.billing.OfflineAreaUpdater
import app.billing.TrailRepository
import app.trail.OfflineArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stores the server's offline areas (new ones inserted, known ones refreshed) and emits the server's list. */
fun TrailRepository.syncOfflineAreas(): Flow<List<OfflineArea>> = flow { OfflineAreaUpdater(this@syncOfflineAreas).update(this) }
