package app.task

import androidx.car.app.AppManager
import app.navigation4.NavigationOverlay

/**
 * Registers the renderer's surface callback with the car host again (kind 8), after the first
 * attempt in NavigationOverlay.onCreate failed.
 */
class DelayedTask(
    private val renderer: NavigationOverlay,
    private val kind: Int
) : Runnable {

    override fun run() {
        renderer.carContext.getCarService(AppManager::class.java)
            .setSurfaceCallback(renderer.surfaceListener)
    }
}
