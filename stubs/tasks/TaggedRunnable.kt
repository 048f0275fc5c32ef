// Stands in for the made-up name `tasks.TaggedRunnable`: MapLibre's merged OfflineManager runnables (not served;
// see the OfflineManager stand-in), posted to its handler; kind 26 reports the error message to the file-source
// callback.
package tasks

import com.mapbox.mapboxsdk.offline.OfflineManager

class TaggedRunnable(private val manager: Any?, private val callback: Any?, private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            26 -> (callback as OfflineManager.FileSourceCallback).onError(message)
        }
    }
}
