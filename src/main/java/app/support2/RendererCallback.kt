package app.support2

import android.graphics.Rect
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import app.navigation4.NavigationOverlay

/**
 * The car host's surface callback for the map renderer (kind 15): keeps the renderer's surface,
 * size and visible area current and redraws after each change. A tap on the map runs the
 * renderer's interaction callback.
 */
class RendererCallback(
    private val renderer: NavigationOverlay,
    private val kind: Int
) : SurfaceCallback {

    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        renderer.surface = surfaceContainer.surface
        renderer.renderArea = Rect(0, 0, surfaceContainer.width, surfaceContainer.height)
        NavigationOverlay.resizeMapWindow(renderer, surfaceContainer.width, surfaceContainer.height)
        renderer.requestRedraw()
    }

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        renderer.visibleRect = visibleArea
        renderer.requestRedraw()
    }

    override fun onStableAreaChanged(stableArea: Rect) {
        renderer.clipRect = stableArea
        renderer.requestRedraw()
    }

    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        renderer.surface = null
    }

    override fun onClick(x: Float, y: Float) {
        renderer.interactionCallback?.invoke()
    }
}
