/*
 * Starts the upload for the given name, scout flag and trail id, and feeds each response to a
 * GaiaUploadResultHandler.
 */
package com.cyralor.app.ui.map

import logging.AppLog
import kotlin.coroutines.cancellation.CancellationException
import app.trail.TrailDetails

/**
 * Uploads a route to Gaia and hands the results to a GaiaUploadResultHandler.
 */
internal class UploadGaiaRouteCoroutine(
    private val viewModel: MapViewModel,
    private val gaiaName: String,
    private val trailId: Int,
    private val scoutRoute: Boolean,
    private val routeRef: TrailDetails,
    private val listener: BaseMapAction?,
    private val routeName: String,
) {

    suspend fun invoke() {
        try {
            viewModel.gaiaRepository.uploadToGaia(gaiaName, scoutRoute, trailId).collect(
                GaiaUploadResultHandler(viewModel, routeRef, listener, trailId, scoutRoute, routeName)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as an upload error.
            throw e
        } catch (e: Exception) {
            AppLog.logger.error(e)
            // Exceptions from the upload or from the handler end up here, and a null message
            // becomes Unknown error.
            viewModel.events.post(ErrorState(e.message ?: "Unknown error", routeRef, listener))
        }
    }

}
