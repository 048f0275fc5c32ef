/*
 * Calls downloadRegion on the given OfflineDataDownloader for the given OfflinePackStep, passing a
 * mask range from 0 to 0.45.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class DownloadBasemapRangeStep(
    private val step: OfflineDataDownloader,
    private val downloader: OfflinePackStep
) {

    suspend operator fun invoke() {
        step.downloadRegion(
            downloader,
            maskRange = Range(0f, 0.45f)
        )
    }
}
