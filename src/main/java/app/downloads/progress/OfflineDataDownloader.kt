/*
 * Downloads the offline data for one area. start first resets areas whose download flags show an
 * unfinished download, then waits for the repository's area sync to finish, then calls
 * downloadAll. downloadAll marks the area for download and runs downloadLayers, which executes the
 * layer and data steps in a fixed order, each wrapped in retryDownload. When every step succeeds,
 * markAreaFinished clears the area's priority, stores a timestamp and lowers the shared
 * in-progress counter. Failures that survive the retries reach downloadArea, which sorts them into
 * worker callbacks. The worker and currentArea fields are the state shared across these calls.
 */
package app.downloads.progress

import app.trail.AccessType2 as AccessType
import android.content.Context
import android.util.Range
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.data.entities.DBOfflineArea
import com.cyralor.app.services.downloads.OfflineDownloadWorker
import com.cyralor.app.services.downloads.steps.LayerType
import com.cyralor.app.services.downloads.steps.OfflinePackStep
import com.cyralor.app.services.downloads.steps.ReviewsDownloadStep
import com.cyralor.app.services.downloads.steps.ScoutRoutesDownloadStep
import com.cyralor.app.services.downloads.steps.TrailsDownloadStep
import com.cyralor.app.services.downloads.steps.WaypointsDownloadStep
import concurrency.delay
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import logging.Logger
import network.OkHttpBuilderFactory
import offline.DownloadTask
import app.map.layers.SecureSessionStore
import android.content.SharedPreferences.Editor
import app.billing.TrailRepository
import com.cyralor.app.ui.offline.syncOfflineAreas
import kotlinx.coroutines.flow.collect

class OfflineDataDownloader(
    private val database: AppDatabase,
    private val okHttpBuilder: OkHttpBuilderFactory,
    private val offlineManager: OfflineManager,
    private val preferences: SecureSessionStore,
    private val repository: TrailRepository
    ){
    /**
     * Set at the start of downloadLayers. While it is null, downloadRegion returns without
     * downloading anything.
     */
    private var currentArea: DBOfflineArea? = null
    /**
     * Passed into each step when downloadLayers builds it, so setListener has to be called before
     * a download begins for the steps to receive it. When it is null, every callback made through
     * ?. is skipped.
     */
    var worker: OfflineDownloadWorker? = null

    fun setListener(listener: OfflineDownloadWorker?) {
        worker = listener
    }

    /**
     * Takes the state code from currentArea, then replaces currentArea with the area the task
     * holds after its download.
     */
    suspend fun downloadRegion(task: DownloadTask, maskRange: Range<Float>) {
        // GET STATE CODE
        val stateCode = currentArea?.stateCode ?: return

        // DOWNLOAD AREA
        task.downloadArea(stateCode, maskRange, false)
        currentArea = task.getArea()
    }

    /**
     * Does nothing when the area has no stored base map path. A path that names a directory, or
     * that no longer exists, is left untouched.
     */
    private fun deleteStorage(area: DBOfflineArea) {
        val fileLocation = area.baseMapDownloadLocation ?: return

        val stateCode = area.stateCode
        try {
            val dbFile = File(fileLocation)
            if (dbFile.exists()) {
                val isFile = dbFile.isFile
                if (!isFile) return

                dbFile.delete()
                Logger.debug("Deleted offline storage for area: $stateCode.")
            }
        } catch (ex: IOException) {
            Logger.error("Could not delete offline storage (Area: $stateCode. ${ex.message}")
        }
    }

    /**
     * Makes up to four attempts (0..3), waiting 5 s after each failure. After the fourth failure
     * it rethrows the exception, so the caller stops and handles the error.
     */
    private suspend fun retryDownload(invocationName: String, invocation: suspend () -> Unit) {
        // Between attempts the waits add up to 3 × 5 s = 15 s before the last exception is
        // rethrown.
        for (invocationTimes in 0..3) {
            try {
                invocation.invoke()
                break
            } catch (ex: Exception) {
                // The tag is set again before every warning, as the other log calls in this class
                // do, so the message is logged under this class's tag.
                Logger.setTag("OfflineDataDownloader")
                Logger.warn("Exception invoking $invocationName ${ex.stackTraceToString()} in time #$invocationTimes")
                if (invocationTimes == 3) throw ex
                delay(5000)
            }
        }
    }

    /**
     * Writes a copy of the area with its download location, every progress flag, its selection,
     * its byte total and its priority all cleared.
     */
    suspend fun saveArea(area:DBOfflineArea){
        val offlineArea = area.copy(
            baseMapDownloadLocation = null,
            reviewsDownloaded = false,
            trailsDownloaded = false,
            baseMapDownloaded = false,
            scoutRouteDownloaded = false,
            selectedForDownload = false,
            waypointsDownloaded = false,
            baseMapInstalled = false,
            totalBytesToDownload = 0L,
            downloadPriority = 0
        )
        database.waypointDao().update(offlineArea)
    }

    /**
     * The steps run strictly one after another. A step that still fails after four attempts throws
     * out of this method, so the later steps and markAreaFinished do not run for this area.
     */
    private suspend fun downloadLayers(context: Context, area: DBOfflineArea, isDownloadBasemapRequired: Boolean) {
        currentArea = area
        Logger.info("Downloading ${area.stateCode}")

        val basemapLayerDownloadStep =
            OfflinePackStep(
                database, worker, LayerType.BASEMAP,
                okHttpBuilder, context, offlineManager
            )

        // Skipping this step fits with updateDownloadSelection, which already marks both base map
        // flags true when no base map is needed.
        if (isDownloadBasemapRequired) {
            Logger.setTag("OfflineDataDownloader")
            Logger.info("Downloading basemap ${area.title}")
            val basemapStep = DownloadBasemapRangeStep(this, basemapLayerDownloadStep)
            retryDownload("download basemap", basemapStep::invoke)
        } else {
            Logger.setTag("OfflineDataDownloader")
            Logger.info("Skip downloading basemap ${area.title}")
        }

        val combinedLayersPublicDownloadStep = OfflinePackStep(
            database, worker, LayerType.COMBINED_PUBLIC,
            okHttpBuilder, context, offlineManager
        )

        Logger.setTag("OfflineDataDownloader")
        Logger.info("Downloading combined public ${area.title}")
        // The wrapper object is built inline, and its invoke reference is what retryDownload calls
        // again on each attempt.
        retryDownload("download public land", MidProgressStep045(this, combinedLayersPublicDownloadStep)::invoke)

        val publishedLayerDownloadStep = OfflinePackStep(
            database, worker, LayerType.COMBINED_PUBLISHED,
            okHttpBuilder, context, offlineManager
        )

        // The name "function" is used only in retryDownload's warning log, so failures of this
        // step and of the unpublished step share the same label.
        retryDownload("function", ProgressStep065(this, publishedLayerDownloadStep)::invoke)
        Logger.setTag("OfflineDataDownloader")
        Logger.info("Finished downloading PublishedLayerDownloadStep ${area.title}")

        // A user who is missing, or whose access type is not in this list, never downloads the
        // unpublished layer. A null accessType is not in the list.
        val allowedRoles = listOf(AccessType.WRITER, AccessType.ADMIN, AccessType.SUPER, AccessType.SCOUT)
        if (preferences.currentUser?.accessType in allowedRoles) {
            val unpublishedLayerDownloadStep = OfflinePackStep(
                database, worker, LayerType.COMBINED_UNPUBLISHED,
                okHttpBuilder, context, offlineManager
            )

            retryDownload("function", ProgressStep075(this, unpublishedLayerDownloadStep)::invoke)
            Logger.setTag("OfflineDataDownloader")
            Logger.info("Finished downloading UnpublishedLayerDownloadStep ${area.title}")
        }


        // All four data steps are built up front, with the same database, worker and HTTP builder.
        // They then run in the order trails, scout routes, waypoints, reviews.
        val trailsDownloadStep = TrailsDownloadStep(database, worker, okHttpBuilder)
        val scoutRoutesDownloadStep = ScoutRoutesDownloadStep(database, worker, okHttpBuilder)
        val waypointsDownloadStep = WaypointsDownloadStep(database, worker, okHttpBuilder)
        val reviewsDownloadStep = ReviewsDownloadStep(database, worker, okHttpBuilder)

        retryDownload("download trails", ProgressStep080(this, trailsDownloadStep)::invoke)
        Logger.info("Finished Trails download for ${area.stateCode}")

        retryDownload("download scout-routes", ProgressStep085(this, scoutRoutesDownloadStep)::invoke)
        Logger.info("Finished Scout Routes download for ${area.stateCode}")

        retryDownload("download waypoints", ProgressStep090(this, waypointsDownloadStep)::invoke)
        Logger.info("Finished Waypoint download for ${area.stateCode}")

        retryDownload("download review", ProgressStep097(this, reviewsDownloadStep)::invoke)
        Logger.info("Finished Review download for ${area.stateCode}")

        // Reached only when every step succeeded, since retryDownload rethrows after its last attempt.
        markAreaFinished(area.stateCode)
    }

    /**
     * Returns without any change when no area matches stateCode. Only an area that is not yet
     * selected gets its storage deleted and its row rewritten.
     */
    suspend fun updateDownloadSelection(stateCode: String?, isDownloadBasemapRequired: Boolean) {
        var isSelectionUpdated = false
        val area = database.waypointDao().findArea(stateCode) ?: return
        if (!area.selectedForDownload) {
            deleteStorage(area)
            saveArea(area)
            isSelectionUpdated = true
        }

        if (isSelectionUpdated) {
            // Counted after saveArea cleared this area's selection, so the area itself is not in
            // the count. With two other areas selected, its priority becomes 3.
            val selectedAreasCount =
                database.waypointDao().getSelectedAreasCount()
            // This write replaces the reset from saveArea. When no base map is wanted (isDownloadBasemapRequired
            // false), both base map flags are set true, so resetIncompleteAreas does not treat the
            // area as incomplete.
            val downloadArea = area.copy(
                baseMapDownloadLocation = null,
                    reviewsDownloaded = false,
                trailsDownloaded = false,
                baseMapDownloaded = !isDownloadBasemapRequired,
                scoutRouteDownloaded = false,
                waypointsDownloaded = false,
                baseMapInstalled = !isDownloadBasemapRequired,
                totalBytesToDownload = 0L,
                downloadPriority = selectedAreasCount + 1
            )
            // The copy is made from the row read before saveArea ran, so fields left out here,
            // such as selectedForDownload, keep that earlier value. On this path that value is
            // false.
            database.waypointDao().update(downloadArea)
        }
    }

    /**
     * Reads the area again after updateDownloadSelection, so downloadArea sees the new priority
     * and flags. onAllDownloadsCompleted fires even when no area is found, and after a failed
     * download, because downloadArea catches every exception except cancellation. downloadAll does
     * not use downloadArea's result.
     */
    suspend fun downloadAll(context: Context, stateCode: String?, isDownloadBasemapRequired: Boolean) {
        updateDownloadSelection(stateCode, isDownloadBasemapRequired)

        val area = database.waypointDao().findArea(stateCode)
        if (area != null) {
            worker?.onDownloadsStarted()
            downloadArea(context, area, isDownloadBasemapRequired)
        }
        worker?.onAllDownloadsCompleted()
    }

    suspend fun start(context: Context, stateCode: String?, isDownloadBasemapRequired: Boolean) {
        // Reset areas whose download did not complete
        resetIncompleteAreas()
        // The server's areas stored again: a deleted area's row (markAreaPending) comes back to be downloaded
        repository.syncOfflineAreas().collect()
        // Download pending areas
        downloadAll(context, stateCode, isDownloadBasemapRequired)
    }


    /**
     * Returns true only when every layer finished and onDownloadCompleted was delivered. Any
     * exception caught here has already outlasted retryDownload's four attempts. Cancellation is
     * rethrown so the coroutine still stops. A ParseErrorException deletes the stored base map and
     * writes the passed-in snapshot with reviewsDownloaded false. Socket and unknown-host errors
     * report no internet, and every other error goes to onDownloadError with the state code.
     */
    private suspend fun downloadArea(context: Context, area: DBOfflineArea, isDownloadBasemapRequired: Boolean): Boolean {
        var downloadCompleted = false
        try {
            downloadLayers(context, area, isDownloadBasemapRequired)
            worker?.onDownloadCompleted(area.stateCode)
            delay(100)
            downloadCompleted = true
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception

            if (exception is ParseErrorException) {
                deleteStorage(area)
                val setFalse = area.copy(reviewsDownloaded=false)
                database.waypointDao().update(setFalse)
            }
            else if (exception is SocketException || exception is UnknownHostException){
                worker?.onNoInternet()
            }
            else
                worker?.onDownloadError(area.stateCode, exception)
        }
        return downloadCompleted
    }

    /**
     * Does nothing when no area matches. The timestamp key uses stateId, not stateCode. The
     * counter drops by one from its current value, so 2 becomes 1, and a value never set (null)
     * becomes -1.
     */
    suspend fun markAreaFinished(areaId: String?){
        database.waypointDao().findArea(areaId)?.let { area ->
            val offlineArea = area.copy(downloadPriority = 0)
            database.waypointDao().update(offlineArea)

            (preferences.prefs.edit() as Editor).apply {
                putLong("OFFLINE_UPDATES-${area.stateId}",System.currentTimeMillis())
                apply()
            }
            TrailRepository._offlineDownloadsInProgressCount.value = (TrailRepository._offlineDownloadsInProgressCount.value ?: 0) - 1
            Logger.debug("Offline Download: ${area.stateCode} finished successfully")
        }
    }

    /**
     * An area counts as incomplete when any of its trails, base map installed, waypoints or scout
     * route flags is false. reviewsDownloaded plays no part in this check. For example, an area
     * with trails done but base map not installed has its storage deleted and is written back with
     * priority 0 and reviews not downloaded.
     */
    private suspend fun resetIncompleteAreas() {
        database.waypointDao().getDownloadingAreas().filter{ area ->
            !(area.trailsDownloaded && area.baseMapInstalled && area.waypointsDownloaded && area.scoutRouteDownloaded)
        }.forEach { area ->
            deleteStorage(area)
            database.waypointDao().update(area.copy(reviewsDownloaded = false, downloadPriority = 0))
        }
    }
}

/**
 * Private to this file, and null until a value is first assigned. markAreaFinished treats null as
 * 0 when it subtracts.
 */
private val offlineDownloadsInProgress = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

/** How many area downloads are running; each finished area takes one off. */
val TrailRepository.Companion._offlineDownloadsInProgressCount: kotlinx.coroutines.flow.MutableStateFlow<Int?>
    get() = offlineDownloadsInProgress
