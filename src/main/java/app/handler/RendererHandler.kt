package app.handler

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.navigation4.NavigationOverlay

/**
 * Draws the map renderer onto the car surface on [looper] (kind 3). Message 1 draws one frame:
 * the map view's image into the render area, then the marker labels. Without a valid surface
 * nothing is drawn.
 */
class RendererHandler(
    private val renderer: NavigationOverlay,
    looper: Looper,
    private val kind: Int
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != 1) return
        val surface = renderer.surface ?: return
        if (!surface.isValid) return
        val canvas = surface.lockCanvas(null)
        try {
            canvas.drawColor(Color.BLACK)
            renderer.mapView?.let { renderer.drawMapOnCanvas(it, canvas) }
            renderer.drawMarkers(canvas)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
    }
}
