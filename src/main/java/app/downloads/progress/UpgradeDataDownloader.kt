/*
 * Runs an offline data upgrade for one basemap name as a fixed series of downloads, reporting
 * state to an optional OfflineUpgradeWorker. upgradeData builds one OfflinePackStep per layer
 * type. It then downloads the basemap, then the published combined layer, then the unpublished
 * combined layer, which runs only for users with the right access. Each download goes through
 * retryWithDelay. setListener must be called before upgradeData, because the worker is read when
 * the steps are built.
 */
package app.downloads.progress

import app.trail.AccessType2
import android.content.Context
import androidx.work.workDataOf
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.services.downloads.OfflineUpgradeWorker
import com.cyralor.app.services.downloads.steps.LayerType
import com.cyralor.app.services.downloads.steps.OfflinePackStep
import kotlinx.coroutines.delay
import network.OkHttpBuilder
import app.map.layers.SecureSessionStore
import logging.AppLog

class UpgradeDataDownloader(val db: AppDatabase, private val okHttpBuilder: OkHttpBuilder, private val offlineManager: OfflineManager, private val preferences: SecureSessionStore) {

    /**
     * Null skips both the started and the all_completed state updates.
     */
    var worker: OfflineUpgradeWorker? = null

    fun setListener(listener: OfflineUpgradeWorker?) {
        worker = listener
    }

    // Runs the action up to four times, waiting five seconds after each failure
    private suspend fun retryWithDelay(message: String, action: suspend () -> Unit) {
        repeat(4) { time ->
            try {
                action()
                // The first success returns from retryWithDelay. If all four attempts throw, it
                // still returns normally, so upgradeData moves on to the next download.
                return
            } catch (e: Exception) {
                AppLog.e("UpgradeDataDownloader") { "Exception invoking $message ${e.stackTraceToString()} in time #$time" }
                delay(5000)
            }
        }
    }

    suspend fun upgradeData(
        activity: Context,
        basemapName: String,
    ) {
        worker?.apply {
            AppLog.d("OfflineUpgradeWorker") { "onDownloadsStarted" }
            // The started state is posted only while the worker isn't stopped.
            if (!isStopped()) {
                setProgressAsync(workDataOf("state" to "started"))
            }
        }
        val basemapStep = OfflinePackStep(db, worker, LayerType.BASEMAP, okHttpBuilder, activity, offlineManager)
        val combinedStepPublic = OfflinePackStep(db, worker, LayerType.COMBINED_PUBLISHED, okHttpBuilder, activity, offlineManager)
        // Computed once, so one access check decides both the published range and whether the
        // unpublished download runs.
        val allowed = isAllowed()

        retryWithDelay("download basemap") {
            InitialStepRun(basemapStep, basemapName).invoke()
        }

        AppLog.i("UpgradeDataDownloader") { "Finished upgrade basemap for ${basemapName}" }
        retryWithDelay("download combinedV3") {
            // allowed is passed as compact, so users with the right access get 0.5 to 0.8 here and
            // everyone else gets 0.5 to 1.0.
            DownloadScaledCombinedStep(combinedStepPublic, basemapName, allowed).invoke()
        }

        AppLog.i("UpgradeDataDownloader") { "Finished upgrade COMBINEDV3 for ${basemapName}" }

        if (allowed) {

            val combinedStepUnpublished = OfflinePackStep(db, worker, LayerType.COMBINED_UNPUBLISHED, okHttpBuilder, activity, offlineManager)

            retryWithDelay("download combined unpublished V3") {
                DownloadCombinedUnpublishedStep(combinedStepUnpublished, basemapName).invoke()
            }

            AppLog.i("UpgradeDataDownloader") { "Finished upgrade COMBINED_UNPUBLISHEDV3 for ${basemapName}" }
        }

        worker?.apply {
            AppLog.d("OfflineUpgradeWorker") { "onAllDownloadsCompleted" }

            // Posted after every download has been attempted, whether or not each one succeeded.
            setProgressAsync(workDataOf("state" to "all_completed"))

        }
    }

    private fun isAllowed(): Boolean {
        val user = preferences.currentUser
        // True only when there is a current user whose accessType is WRITER, ADMIN, SUPER or
        // SCOUT, and false when there is no user.
        return (user?.accessType == AccessType2.WRITER || user?.accessType == AccessType2.ADMIN || user?.accessType == AccessType2.SUPER || user?.accessType == AccessType2.SCOUT)
    }
}
