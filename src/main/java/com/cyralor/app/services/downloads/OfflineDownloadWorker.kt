/*
 * Runs one offline map download for a single state code as a WorkManager job. The constructor
 * takes its dependencies from the application's Hilt entry point, builds an OfflineDataDownloader
 * from them and registers the worker as its listener. doWork checks the input and calls start.
 * Afterwards it reads errorDetails, which the error callback fills in, so an error reported during
 * start becomes a failure result that carries the same details that were published as progress.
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
import logging.AppLog
import app.downloads.progress.OfflineDataDownloader
import app.downloads.progress.OfflineDownloadListener
import app.downloads.progress.UpgradeCallback
import app.map.layers.SecureSessionStore
import app.text.TextUtils2
import app.text.stackTrace
import dagger.hilt.android.EntryPointAccessors as AppUtils

class OfflineDownloadWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), OfflineDownloadListener {

    private val downloader: OfflineDataDownloader

    /**
     * Written by onDownloadError and read by doWork after start returns. It is volatile so that a
     * callback arriving on another thread is seen. Nothing resets it, so once an error is recorded
     * this worker reports failure.
     */
    @Volatile
    private var errorDetails: String? = null
    
    init {
        val applicationContext = this.applicationContext

        // Each lazy dependency is resolved with get() here, so the downloader is fully built
        // before WorkManager calls doWork.
        val appComponent = AppUtils.fromApplication(
            applicationContext,
            UpgradeCallback::class.java) as AppComponent2

        val lazyDatabase = appComponent.database
        val providerCache = appComponent.providerCache
        val lazyOfflineManager = appComponent.offlineManager
        val lazySharedPreferences = appComponent.preferences
        val repository = appComponent.createRepository()

        this.downloader = OfflineDataDownloader(
            lazyDatabase.get() as AppDatabase,
            providerCache as network.OkHttpBuilderFactory,
            lazyOfflineManager.get() as OfflineManager,
            lazySharedPreferences.get() as SecureSessionStore,
            repository)

        this.downloader.setListener(this)
    }

    override fun onDownloadError(stateCode: String, exception: Exception?) {
        AppLog.tag("OfflineDownloadWorker")
        AppLog.info("onDownloadError $stateCode ${TextUtils2.stackTrace(exception)}")
        // Detaching the listener stops later callbacks for this download from replacing the error
        // progress with a downloading or completed state.
        this.downloader.setListener(null)
        this.errorDetails = exception.toString()

        setProgressAsync(
            workDataOf(
                "state" to "error",
                "error_details" to exception.toString()
            )
        )
    }

    override fun onProgressUpdate(stateCode: String, progress: Float?) {
        setProgressAsync(
            workDataOf(
                "state" to "downloading",
                "progress" to progress
            )
        )
    }

    override suspend fun doWork(): Result {
        if (this.inputData.getString("stateCode").isNullOrEmpty()) {
            AppLog.tag("OfflineDownloadWorker")
            AppLog.error("doWork() failed with empty stateCode")
            return Result.failure()
        }

        // This is non-null because the check above returns for a null or empty value.
        val stateCode = this.inputData.getString("stateCode")!!
        // This defaults to false when absent, so start receives true unless the caller sets
        // refreshMapDataMode.
        val refreshMapDataMode : Boolean = this.inputData.getBoolean("refreshMapDataMode", false)

        AppLog.tag("OfflineDownloadWorker")
        AppLog.info("doWork $ $stateCode ${refreshMapDataMode}")
        // startDownloads receives the inverse of refreshMapDataMode. Errors reach the listener and
        // are published as progress data; an error reported while this call runs fails the work.
        downloader.start(context, stateCode, !refreshMapDataMode)

        val details = errorDetails
        if (details != null) {
            return Result.failure(
                workDataOf(
                    "state" to "error",
                    "error_details" to details
                )
            )
        }

        return Result.success()
    }

    /**
     * Publishes a completed state and leaves errorDetails untouched, so it does not change the
     * result that doWork returns.
     */
    fun onDownloadCompleted(stateCode: String) {
        AppLog.tag("OfflineDownloadWorker")
        AppLog.info("onDownloadCompleted $stateCode")

        setProgressAsync(
            workDataOf(
                "state" to "completed"
            )
        )
    }
}
