/*
 * Downloads the basemapName area through the given OfflinePackStep, passing the range 0.8 to 1.0
 * and false.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class DownloadCombinedUnpublishedStep(
    private val downloader: OfflinePackStep,
    private val basemapName: String
) {

    suspend operator fun invoke() {
        downloader.downloadArea(basemapName, Range(0.8f, 1.0f), false)
    }
}
