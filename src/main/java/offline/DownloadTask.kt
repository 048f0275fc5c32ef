/*
 * Base for one offline-area download step. downloadArea looks up the area, stores the progress
 * sub-range, runs the subclass's performDownload and then writes the area back. Progress fractions
 * from the subclass are mapped into that sub-range and forwarded to the worker, which is cast back
 * to OfflineDownloadListener. area is lateinit, so progress, logging and getArea need downloadArea
 * to have found an area first.
 */
package offline

import android.util.Range
import androidx.work.CoroutineWorker
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.data.entities.DBOfflineArea
import app.downloads.progress.OfflineDownloadListener
import logging.AppLog

abstract class DownloadTask(val db: AppDatabase, listener: OfflineDownloadListener?) {
    /**
     * A non-null listener that is not a CoroutineWorker throws ClassCastException here; a null
     * listener means progress is never forwarded.
     */
    val worker: CoroutineWorker? = listener as CoroutineWorker?
    var range: Range<Float> = Range(0f, 1f)
    lateinit var area: DBOfflineArea

    suspend fun downloadArea(areaCode: String, range: Range<Float>?, force: Boolean) {
        // An unknown area code returns quietly, with no download and no save.
        area = db.waypointDao().getArea(areaCode) ?: return
        this.range = range ?: Range(0f, 1f)
        performDownload(force)
        saveArea(area, db)
    }

    val database: AppDatabase
        get() = db

    @JvmName("currentArea")
    fun getArea(): DBOfflineArea = area

    fun updateProgress(progress: Float?) = updateProgress2(progress)

    abstract suspend fun performDownload(force: Boolean)

    suspend fun saveArea(area: DBOfflineArea, database: AppDatabase) {
        this.area = area
        database.waypointDao().update(area)
    }

    fun updateProgress2(progress: Float?) {
        var updatedProgress = progress
        if (progress != null){
            // Example: range 0.5..0.75 and progress 0.4 give 0.5 + 0.25 × 0.4 = 0.6; a null
            // progress is forwarded as null.
            updatedProgress = range.lower + (range.upper - range.lower) * progress
        }

        // Tests the raw fraction, so the log fires when the step finishes even if its mapped range
        // ends below 1.
        if (progress == 1.0f){
            AppLog.logger.log("Offline Download [${area.stateCode}]: ${javaClass.simpleName} progress complete 100%")
        }
        worker?.let { (it as OfflineDownloadListener).onProgress(area.stateCode, updatedProgress) }
    }
}
