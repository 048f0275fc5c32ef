package app.navigation4

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory as CameraUpdates
import androidx.core.content.res.ResourcesCompat
import app.handler.RendererHandler
import logging.AppLog
import app.support2.RendererCallback
import app.task.DelayedTask
import app.timer.TickTask
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.util.Timer

/**
 * Renders the map and the trail markers onto the car surface.
 */
class NavigationOverlay(
    @JvmField val carContext: CarContext,
    @JvmField val tickPeriod: Long,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /** Surface the map image is drawn onto */
    @JvmField var surface: Surface? = null
    /** Visible part of the surface */
    @JvmField var visibleRect: Rect? = null
    /**
     * The first resizeMapWindow call with a real size always counts as a change, because -1 means
     * no size has been stored yet.
     */
    @JvmField var clipRect: Rect? = null

    @JvmField var mapView: MapView? = null
    @JvmField var mapboxMap: MapboxMap? = null

    /** Last known location, used to position the camera */
    @JvmField var location: Location? = null
    @JvmField var primaryState: MapboxMap? = null
    @JvmField var secondaryState: MapboxMap? = null
    /** Run when the driver taps the map on the car screen */
    @JvmField var interactionCallback: (() -> Unit)? = null

    @JvmField var surfaceWidth: Int = -1
    @JvmField var surfaceHeight: Int = -1

    /** Current camera mode */
    @JvmField var mode: CameraMode = NorthUpMode

    /** Bounds of the marker label being measured */
    @JvmField val textBounds = Rect()
    /**
     * Pixels of padding around the label text. The label box is textPadding * 2 wider than the
     * measured text.
     */
    @JvmField val textPadding = 22
    @JvmField val cornerRadius = 4f
    @JvmField val markers = ArrayList<Marker3>()

    /** Rectangle where the map will be drawn */
    @JvmField var renderArea = Rect(0, 0, 800, 400)
    /** Density applied to the map bitmap and the canvas when drawing the map */
    @JvmField var density = 1

    @JvmField val transform = Matrix()
    @JvmField var scale = 1f

    @JvmField val surfaceListener = RendererCallback(this, 15)

    /** Handles redraw requests on the main thread */
    @JvmField val refreshHandler = RendererHandler(this, Looper.getMainLooper(), 3)

    @JvmField val textPaint: Paint
    @JvmField val outlinePaint: Paint
    @JvmField val backgroundPaint: Paint
    @JvmField var ticker: Timer? = null

    init {
        // Observe the lifecycle
        lifecycle.a(this)

        // Marker label text
        textPaint = Paint()
        // Bold face used by textPaint, which both measures and draws every marker label.
        val defaultFont =
            Typeface.create(ResourcesCompat.getFont(carContext, 2131296261), Typeface.BOLD)
        textPaint.setColor(Color.BLACK)
        textPaint.setTextSize(22f)
        textPaint.setTypeface(defaultFont)
        textPaint.setAntiAlias(true)
        textPaint.setStyle(Paint.Style.FILL)
        textPaint.setTextAlign(Paint.Align.LEFT)

        // Outline around the marker labels
        outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        outlinePaint.setColor(Color.DKGRAY)
        outlinePaint.setStyle(Paint.Style.STROKE)
        outlinePaint.setStrokeWidth(0.5f)
        // draw a shadow on the lines
        outlinePaint.setShadowLayer(4.0f, 1.0f, -2.0f, Color.DKGRAY)
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.setColor(Color.WHITE)
        backgroundPaint.setStyle(Paint.Style.FILL)

        // This timer is replaced in onResume, which cancels whatever timer is present before
        // scheduling a new one.
        ticker = Timer()
    }

    /**
     * Draws the bitmap of the map's texture view into [renderArea] on the canvas.
     */
    fun drawMapOnCanvas(view: MapView, canvas: Canvas) {
        // Only the first child is drawn. If it is not a TextureView, the cast throws
        // ClassCastException.
        if (view.childCount > 0) {
            val childView = view.getChildAt(0)
            // The bitmap is null when the texture is not available yet, and then nothing is drawn
            // for this frame.
            val map = (childView as TextureView).bitmap
            if(map != null) {
                // Bitmap and canvas share one density, so drawBitmap applies no density scaling.
                // The whole bitmap is stretched into renderArea.
                map.density = density
                canvas.density = density
                canvas.drawBitmap(map, null, renderArea, null)
            }
        } else {
            AppLog.logger.tag("AASurfaceRenderer")
            AppLog.logger.e("drawMapOnCanvas nothing drawn")
        }
    }

    /**
     * Mode is stored even when no location is known, and a redraw is always requested.
     */
    fun updateCamera(animate: Boolean, mode: CameraMode) {
        this.mode = mode

        // Only move the camera once a location is known
        if (location != null) {
            val currentZoom = mapboxMap!!.d.d().zoom
            // Zoom is kept unless animating from below 9, which jumps to 13. Animating at zoom 7
            // gives 13; at zoom 11 it stays 11.
            val zoom = if (animate && currentZoom < 9.0) 13.0 else currentZoom
            // Rounds to 4 decimal places (about 11 m of latitude), so small GPS jitter keeps the
            // same target. For example, 47.123456 becomes 47.1235.
            val latLng = LatLng(
                Math.rint(location!!.latitude * 10000) / 10000,
                Math.rint(location!!.longitude * 10000) / 10000
            )
            // Only FollowMode tilts and turns with the bearing. Other modes stay flat and
            // north-up.
            val tilt = if (mode == FollowMode) 35.0 else 0.0
            var heading = if (mode == FollowMode) location!!.bearing.toDouble() else 0.0
            val clampedTilt = tilt.coerceAtMost(60.0)

            // Normalise the heading into [0, 360)
            while (heading >= 360.0) heading -= 360.0
            while (heading < 0.0) heading += 360.0

            val position = CameraPosition(
                latLng,
                zoom,
                clampedTilt,
                heading,
                null
            )
            mapboxMap?.b(CameraUpdates.newCameraPosition(position), 2000, null)
        }
        requestRedraw()
    }

    /**
     * Redraws always run on the main thread through refreshHandler (message 1), so callers on
     * other threads can use this.
     */
    fun requestRedraw() {
        // Posts a redraw message to the main-thread handler
        refreshHandler.sendEmptyMessage(1)
    }

    fun drawMarkers(canvas: Canvas) {
        for (marker in markers) {
            mapboxMap?.let {
                // Markers are only drawn when zoomed in far enough
                if (it.d.d().zoom < 10) return
                val latLng = marker.location
                val point = it.c.e(latLng)

                // The label's bottom-left corner sits 10 px right of and 10 px below the projected
                // point.
                val offset = 10f
                point.x += offset
                point.y += offset

                val text = marker.text
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                val textWidth = textBounds.width()
                val textHeight = textBounds.height()
                // The box is textWidth + 44 wide and textHeight + 14 tall, ending at point.y. Text
                // measuring 60x16 gives a 104x30 box.
                val rect = RectF(
                    point.x, point.y - textHeight - textPadding + 8,
                    point.x + textWidth + textPadding * 2, point.y
                )
                // Fill is drawn before outline so the outline stays on top.
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outlinePaint)
                // The baseline is 24 px below the box top, and the text starts 22 px in from the
                // left edge.
                canvas.drawText(
                    text,
                    rect.left + textPadding,
                    rect.top + textPadding + 2,
                    textPaint
                )
            }
        }
    }

    /**
     * Resets the camera tilt and bearing, keeping target and zoom.
     */
    fun resetCameraTilt() {
        mapboxMap?.apply {
            val currentPosition = d.d()
            // Tilt and bearing go to 0, keeping the same 60-degree tilt cap as updateCamera.
            val position = CameraPosition(
                currentPosition.target,
                currentPosition.zoom,
                0.0.coerceAtMost(60.0),
                0.0,
                null
            )
            mapboxMap!!.i(CameraUpdates.newCameraPosition(position))
        }
    }

    /**
     * This is dispatched before onResume()
     */
    override fun onCreate(owner: LifecycleOwner) {
        AppLog.logger.tag("AASurfaceRenderer")
        AppLog.logger.e("SurfaceRenderer created")

        try {
            // getCarService can throw. On failure a DelayedTask is posted to the main looper 2500
            // ms later.
            val service = carContext.getCarService(AppManager::class.java)
            service.setSurfaceCallback(surfaceListener)
        } catch (e: Exception) {
            // Retry later from a delayed task
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 8), 2500)
        }
    }

    /**
     * Stops the ticker.
     */
    override fun onPause(owner: LifecycleOwner) {
        // A cancelled Timer cannot schedule again, so it is dropped here and onResume creates a
        // new one.
        ticker?.apply {
            cancel()
            purge()
        }
        ticker = null
    }

    /**
     * Restarts the ticker.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancels any timer still present, including the one from init, so two tickers never run
        // at once.
        try {
            ticker?.cancel()
            ticker?.purge()
        } catch (e: Exception) {}
        AppLog.logger.tag("AASurfaceRenderer")
        AppLog.logger.e("Starting ticker with period ${tickPeriod} ms")
        val timer = Timer()
        // The first tick runs immediately, then every tickPeriod ms at a fixed rate. Late ticks
        // run back to back to catch up.
        timer.scheduleAtFixedRate(TickTask(this, 1), 0, tickPeriod)
        ticker = timer
    }

    companion object {
        /**
         * Stores the new surface size and resizes the map window if it is attached.
         */
        @JvmStatic
        fun resizeMapWindow(renderer: NavigationOverlay, width: Int, height: Int) {
            // An unchanged size does nothing, so repeated callbacks do not relayout the window.
            if (renderer.surfaceWidth != width || renderer.surfaceHeight != height) {
                renderer.surfaceWidth = width
                renderer.surfaceHeight = height
                val view = renderer.mapView
                // For a view that is not attached, only the size is stored.
                if (view != null && view.isAttachedToWindow) {
                    val windowManager = renderer.carContext.getSystemService("window") as WindowManager
                    windowManager.updateViewLayout(
                        renderer.mapView,
                        WindowManager.LayoutParams(width, height, 2030, 16777216, 3)
                    )
                }
            }
        }
    }
}
