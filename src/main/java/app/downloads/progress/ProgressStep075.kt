/*
 * Asks the downloader to run the pack step within the fixed span 0.75 to 0.80, the slice after
 * 0.65 to 0.75.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class ProgressStep075(
    private val downloader: OfflineDataDownloader,
    private val step: OfflinePackStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.75f, 0.80f))
    }
}
