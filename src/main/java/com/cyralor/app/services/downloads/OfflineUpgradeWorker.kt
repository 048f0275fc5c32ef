/*
 * Upgrades offline map data for a list of state codes in one WorkManager job, one state at a time.
 * The constructor builds an UpgradeDataDownloader from dependencies taken from the application's
 * Hilt entry point. doWork attaches the worker as listener around each upgradeData call, so
 * progress and errors are published as progress data tagged with the state code being processed.
 * The outcome is also written as a status string to a private SharedPreferences file, where it
 * outlives the work.
 */
package com.cyralor.app.services.downloads

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.AppComponent2
import com.cyralor.app.data.AppDatabase
import kotlinx.coroutines.delay
import logging.AppLog
import app.downloads.progress.OfflineDownloadListener
import app.downloads.progress.UpgradeCallback
import app.downloads.progress.UpgradeDataDownloader
import app.map.layers.SecureSessionStore
import app.text.TextUtils2
import app.text.stackTrace
import dagger.hilt.android.EntryPointAccessors as AppUtils

class OfflineUpgradeWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), OfflineDownloadListener {

    private val upgrader: UpgradeDataDownloader
    
    init {
        val applicationContext = this.applicationContext

        val appComponent = AppUtils.fromApplication(
            applicationContext,
            UpgradeCallback::class.java) as AppComponent2

        val lazyDatabase = appComponent.database
        val providerCache = appComponent.providerCache
        val lazyOfflineManager = appComponent.offlineManager
        val lazySharedPreferences = appComponent.preferences

        this.upgrader = UpgradeDataDownloader(
            lazyDatabase.get() as AppDatabase,
            providerCache as network.OkHttpBuilder,
            lazyOfflineManager.get() as OfflineManager,
            lazySharedPreferences.get() as SecureSessionStore
        )
    }

    /**
     * A reported error only publishes progress and detaches the listener. It does not stop the
     * loop in doWork, which fails only when upgradeData throws.
     */
    override fun onDownloadError(stateCode: String, exception: Exception?) {
        AppLog.tag(TAG)
        AppLog.info("onDownloadError $stateCode ${TextUtils2.stackTrace(exception)}")
        this.upgrader.setListener(null)

        setProgressAsync(
            workDataOf(
                "state" to "error",
                "error_details" to exception.toString(),
                "stateCode" to stateCode
            )
        )
    }

    override fun onProgressUpdate(stateCode: String, progress: Float?) {
        AppLog.tag(TAG)
        AppLog.info("onProgressUpdate $stateCode $progress")

        setProgressAsync(
            workDataOf(
                "state" to "downloading",
                "progress" to progress,
                "stateCode" to stateCode
            )
        )
    }

    override suspend fun doWork(): Result {
        // A missing array is treated like an empty one, so both cases take the early return below.
        val stateList = inputData.getStringArray("stateCodeList") ?: arrayOf()

        AppLog.tag(TAG)
        AppLog.info("doWork() stateList = $stateList")

        if (stateList.isEmpty()) {
            AppLog.tag(TAG)
            AppLog.error("doWork() failed with empty stateCode")

            applicationContext.getSharedPreferences("offline_upgrade_prefs", Context.MODE_PRIVATE).edit()
                .putString("basemap_20230110_upgrade_status", "upgrade-success")
                .apply()

            return Result.failure()
        }

        AppLog.tag(TAG)
        AppLog.info("doWork() stateCodes = $stateList")
        
        // An exception from any state skips the states after it. In that case the listener stays
        // attached, because the reset that follows upgradeData is never reached.
        try {
            for (stateCode in stateList) {
                // The listener is reattached for each state because onDownloadError detaches it.
                // This way a later state still reports progress after an earlier one has reported
                // an error.
                upgrader.setListener(this)
                upgrader.upgradeData(context, stateCode)

                upgrader.setListener(null)
            }
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("error upgrading -> %s", TextUtils2.stackTrace(e))

            applicationContext.getSharedPreferences("offline_upgrade_prefs", Context.MODE_PRIVATE).edit()
                .putString("basemap_20230110_upgrade_status", "upgrade-failed")
                .apply()

            return Result.failure()
        }

        applicationContext.getSharedPreferences("offline_upgrade_prefs", Context.MODE_PRIVATE).edit()
            .putString("basemap_20230110_upgrade_status", "upgrade-success")
            .apply()

        delay(500)
        return Result.success()
    }

    companion object {
        private const val TAG = "OfflineUpgradeWorker"
    }
}
