/*
 * Downloads the basemapName area through an OfflinePackStep with a range starting at 0.5.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class DownloadScaledCombinedStep(
    private val downloader: OfflinePackStep,
    private val basemapName: String,
    private val compact: Boolean
) {

    suspend operator fun invoke() {
        // When compact is true the range stops at 0.8, and the unpublished step covers 0.8 to 1.0.
        val scaleRange = if (compact) Range(0.5f, 0.8f) else Range(0.5f, 1.0f)
        downloader.downloadArea(basemapName, scaleRange, false)
    }
}
