/*
 * Handles each upload response from the upload flow. A failed response posts an ErrorState. A
 * successful one records the trail id under a key chosen by scoutRoute, posts a SuccessState, logs
 * the route name and sends a GAIA_UPLOAD analytics event.
 */
package com.cyralor.app.ui.map

import app.common2.AnalyticsEvent
import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import network.ApiResponse
import app.trail.TrailDetails

/**
 * Collector for Gaia upload results.
 */
internal class GaiaUploadResultHandler(
    private val viewModel: MapViewModel,
    private val routeRef: TrailDetails,
    private val listener: BaseMapAction?,
    private val trailId: Int,
    private val scoutRoute: Boolean,
    private val routeName: String,
) : FlowCollector<ApiResponse> {

    override suspend fun emit(response: ApiResponse) {
        // Returning early keeps a failed upload from writing the preference or sending analytics.
        if (!response.isSuccessful) {
            viewModel.events.post(ErrorState("", routeRef, listener))
            return
        }
        val scoutValue = if (scoutRoute) "scout-route" else "trail"
        // Remembers that this route was uploaded.
        viewModel.preferences.writePreference(scoutValue, trailId)
        viewModel.events.post(SuccessState(routeRef, listener))
        AppLog.logger.info("Upload Gaia successful for $routeName")
        val bundle = Bundle().apply {
            // With scoutRoute true and trailId 7, the bundle holds scout_route_id = 7; otherwise
            // it holds trail_id = 7.
            putInt(if (scoutRoute) "scout_route_id" else "trail_id", trailId)
        }
        viewModel.tracker.logEvent(AnalyticsEvent.GAIA_UPLOAD, bundle)
    }

}
