/*
 * Runs a background job that first fetches the current user and fails the work if none comes back,
 * then refreshes downloaded offline areas. Each area due for update gets a sync state built from
 * its last download time and the time stored under its OFFLINE_UPDATES key. An installed area is
 * re-downloaded when its lastModified is after that state's lastUpdated, or whenever the
 * API_V2_MIGRATED flag is not yet set. Network errors are logged, and the job still returns
 * success.
 */
package com.cyralor.app.workers

import android.content.Context
import android.util.Range
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import network.ApiException
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.services.downloads.steps.ReviewsDownloadStep
import com.cyralor.app.services.downloads.steps.ScoutRoutesDownloadStep
import com.cyralor.app.services.downloads.steps.TrailsDownloadStep
import com.cyralor.app.services.downloads.steps.WaypointsDownloadStep
import logging.AppLog
import network.HttpClientBuilder
import app.billing.TrailRepository
import app.billing.lastModified
import app.map.layers.SecureSessionStore
import sync.OfflineAreaSyncState
import app.common2.SubscriptionTracker
import analytics.GetMeUseCase
import java.util.Date

/**
 * Refreshes the user profile and runs updates for downloaded offline areas, reporting progress for each download step.
 */
class AppInitWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val appDatabase: AppDatabase,
    private val okHttpBuilder: HttpClientBuilder,
    private val preferences: SecureSessionStore,
    val repository: TrailRepository,
    tracker: SubscriptionTracker,
    private val getMe: GetMeUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The four steps run one after another over adjoining progress slices: 0.85 to 0.9, then 0.95,
     * 0.975 and 1.0 for trails, scout routes, waypoints and reviews.
     */
    private suspend fun updateArea(stateCode: String) {
        val trailsStep = TrailsDownloadStep(appDatabase, null, okHttpBuilder)
        val scoutRoutesStep = ScoutRoutesDownloadStep(appDatabase, null, okHttpBuilder)
        val waypointsStep = WaypointsDownloadStep(appDatabase, null, okHttpBuilder)
        val reviewsStep = ReviewsDownloadStep(appDatabase, null, okHttpBuilder)

        trailsStep.downloadArea(stateCode, Range(0.85f, 0.9f), true)
        AppLog.tag("AppInitWorker").d("Finished Trails update for $stateCode")

        scoutRoutesStep.downloadArea(stateCode, Range(0.9f, 0.95f), true)
        AppLog.tag("AppInitWorker").d("Finished Scout Routes update for $stateCode")

        waypointsStep.downloadArea(stateCode, Range(0.95f, 0.975f), true)
        AppLog.tag("AppInitWorker").d("Finished Waypoint update for $stateCode")

        reviewsStep.downloadArea(stateCode, Range(0.975f, 1.0f), true)
        AppLog.tag("AppInitWorker").d("Finished Reviews update for $stateCode")
    }

    /** Downloads the newer trails, scout routes, waypoints and reviews of one offline area. */
    suspend fun runUpdates(stateCode: String) = updateArea(stateCode)

    override suspend fun doWork(): Result {

        try {
            // A null profile ends the job as a failure before any area is checked; an ApiException
            // is only logged, and work goes on.
            if (getMe.invoke() == null) {
                return Result.failure()
            }
        } catch (exception: ApiException) {
            AppLog.tag("AppInitWorker").w("No internet connection to update Mobile Me")
        }

        // Check for offline area updates
        val offlineAreas =
            repository.areaStatDao.getAreasForUpdate().map { offlineArea ->
                OfflineAreaSyncState(
                    offlineArea.stateId,
                    offlineArea.lastDownloadedTime ?: Date(0),
                    Date(
                        repository.preferences.prefs.getLong(
                            "OFFLINE_UPDATES-${offlineArea.stateId}",
                            0
                        )
                    )
                )
            }

        // Read once before the loop, so every area in this run sees the flag as it was before the
        // run, even though the flag is set afterwards.
        val notMigrated = !preferences.prefs.getBoolean("API_V2_MIGRATED", false)

        try {
            repository.observeInstalledAreas().collect { area ->
                // Refresh an area when the server reports a newer version, or always before the V2 migration
                val syncState = offlineAreas.firstOrNull { it.stateId == area.stateId }
                // Areas with no matching sync state are skipped. If lastUpdated is Date(0), any
                // later lastModified triggers an update.
                if (syncState != null && (notMigrated || area.lastModified.after(syncState.lastUpdated))) {
                    updateArea(area.stateCode)
                }
            }
        } catch (exception: ApiException) {
            // The catch sits outside collect, so one ApiException stops the whole collection and
            // the remaining areas wait for a later run.
            AppLog.tag("AppInitWorker").w("No internet connection to update offline areas.")
        }

        // The flag is set even after an ApiException, so forced refreshes happen on only one run
        // that gets this far.
        if (preferences.prefs.getBoolean("API_V2_MIGRATED", false) == false) {
            preferences.prefs.edit { putBoolean("API_V2_MIGRATED", true) }
        }

        return Result.success()
    }

}
