/*
 * Asks the downloader to run the pack step within the fixed span 0.65 to 0.75, starting where 0.45
 * to 0.65 ends.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class ProgressStep065(
    private val downloader: OfflineDataDownloader,
    private val step: OfflinePackStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.65f, 0.75f))
    }
}
