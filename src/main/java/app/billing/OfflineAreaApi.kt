package app.billing

import app.api.ApiService
import app.trail.OfflineArea

/** The offline areas the server offers, with their sizes (api/v2/offline/stats/). */
suspend fun ApiService.getOfflineAreas(): List<OfflineArea> = getOfflineStats()
