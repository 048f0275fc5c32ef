/*
 * Hands the trails step to the downloader's downloadRegion with the fixed span 0.8 to 0.85, after
 * the pack step slices.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.TrailsDownloadStep

class ProgressStep080(
    private val downloader: OfflineDataDownloader,
    private val step: TrailsDownloadStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.8f, 0.85f))
    }
}
