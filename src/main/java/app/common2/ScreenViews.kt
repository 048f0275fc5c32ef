package app.common2

import app.billing.TrailRepository
import app.billing.TrailSaveJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Tells the backend the user viewed a trail or a scout route (POST users/screen-view); emits Unit
 * once, whether or not the post went through.
 */
internal fun TrailRepository.observeTrails(trailId: Int? = null, scoutRouteId: Int? = null, subscribed: Boolean): Flow<Unit> =
    flow { TrailSaveJob(this@observeTrails, trailId, scoutRouteId, subscribed)(this) }
