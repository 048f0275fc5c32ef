/*
 * Hands the scout routes step to downloadRegion with the fixed span 0.85 to 0.90, directly after
 * the trails slice.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.ScoutRoutesDownloadStep

class ProgressStep085(
    private val downloader: OfflineDataDownloader,
    private val step: ScoutRoutesDownloadStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.85f, 0.90f))
    }
}
