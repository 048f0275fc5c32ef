package app.downloads.progress

import androidx.work.CoroutineWorker
import androidx.work.workDataOf

/**
 * What a download worker hears from the downloaders and their steps. The steps call [onProgress]
 * and [onError]; the workers implement them as [onProgressUpdate] and [onDownloadError]. The
 * run-level events publish the same "state" progress the upgrade downloader publishes.
 */
interface OfflineDownloadListener {
    fun onProgressUpdate(stateCode: String, progress: Float?)

    fun onDownloadError(stateCode: String, exception: Exception?)

    fun onProgress(stateCode: String, progress: Float?) = onProgressUpdate(stateCode, progress)

    fun onError(stateCode: String, exception: Exception?) = onDownloadError(stateCode, exception)

    fun onDownloadsStarted() {
        (this as? CoroutineWorker)?.setProgressAsync(workDataOf("state" to "started"))
    }

    fun onAllDownloadsCompleted() {
        (this as? CoroutineWorker)?.setProgressAsync(workDataOf("state" to "all_completed"))
    }

    fun onNoInternet() {
        (this as? CoroutineWorker)?.setProgressAsync(workDataOf("state" to "error", "error_details" to "no_internet"))
    }
}
