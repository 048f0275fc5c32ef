/*
 * Hands the reviews step to downloadRegion with the final span 0.97 to 1, which ends the sequence
 * of slices at 1.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.ReviewsDownloadStep

class ProgressStep097(
    private val downloader: OfflineDataDownloader,
    private val step: ReviewsDownloadStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.97f, 1f))
    }
}
