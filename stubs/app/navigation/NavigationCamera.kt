// Stands in for maplibre-navigation UI's NavigationCamera (made-up name app.navigation.NavigationCamera; not
// served): the fields MultiPurposeHolder's tracking-change listener reads, and the navigation tracking mode
// for a location component camera mode (34 GPS -> 0, 36 GPS north -> 1, 8 none -> 2).
package app.navigation

import app.fps.FpsController
import com.mapbox.mapboxsdk.camera.CameraPosition
import java.util.concurrent.CopyOnWriteArrayList

class NavigationCamera(
    @JvmField val mapHolder: MapHolder,
    @JvmField val dynamicCamera: DynamicCamera,
    @JvmField val animator: Animator,
) {
    @JvmField var trackingEnabled = false
    @JvmField var lastProgress: Any? = null
    @JvmField val fpsListeners: Any = CopyOnWriteArrayList<FpsController>()

    class MapHolder(@JvmField val transform: Transform)

    fun interface Transform {
        fun cameraPosition(): CameraPosition
    }

    class DynamicCamera(@JvmField val engine: Engine)

    class Engine(@JvmField val values: Any?)

    interface Animator {
        fun animateZoom(zoom: Double, duration: Long, listener: Any?)
        fun animateTilt(tilt: Double, duration: Long)
    }

    companion object {
        @JvmStatic
        fun trackingModeFor(mode: Int): Int? = when (mode) {
            34 -> 0
            36 -> 1
            8 -> 2
            else -> null
        }
    }
}
