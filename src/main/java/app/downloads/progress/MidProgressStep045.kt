/*
 * Delegates one run of the pack step to the downloader's downloadRegion, bounded by the fixed span
 * 0.45 to 0.65.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class MidProgressStep045(
    private val downloader: OfflineDataDownloader,
    private val step: OfflinePackStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.45f, 0.65f))
    }
}
