/*
 * Hands the waypoints step to downloadRegion with the fixed span 0.90 to 0.97, directly after the
 * scout routes slice.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.WaypointsDownloadStep

class ProgressStep090(
    private val downloader: OfflineDataDownloader,
    private val step: WaypointsDownloadStep
) {
    suspend operator fun invoke() {
        downloader.downloadRegion(step, Range(0.90f, 0.97f))
    }
}
