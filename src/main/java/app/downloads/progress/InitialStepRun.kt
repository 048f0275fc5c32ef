/*
 * Calls downloadArea on the pack step for the given source, over the span 0 to 0.50, with the flag
 * false.
 */
package app.downloads.progress

import android.util.Range
import com.cyralor.app.services.downloads.steps.OfflinePackStep

class InitialStepRun(private val step: OfflinePackStep, private val source: String) {
    suspend operator fun invoke() {
        step.downloadArea(source, Range(0f, 0.50f), false)
    }
}
