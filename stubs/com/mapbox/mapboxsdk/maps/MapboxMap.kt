// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.MapboxMap: the map's state without the
// native renderer. It keeps its Style (a new one per setStyle, loaded at once, so style
// callbacks run before setStyle/getStyle return), its camera (camera updates apply at once,
// clamped to the zoom limits; an animation's callback then gets onFinish; the camera listeners
// hear every change), the padding, the ui settings and the location component. Nothing is drawn:
// queryRenderedFeatures answers from the features held by GeoJsonSources whose geometry falls in
// the box (layer filters are not evaluated; vector tiles are never loaded here).
// The short names the decompiled files use: d (the Transform, d.d() = camera position),
// c (the Projection), f (the gesture link, f.a = the MapView), h() = getStyle,
// i = moveCamera, b = animateCamera, c(update, ms) = easeCamera, p = setStyle,
// d(bounds, padding) = getCameraForLatLngBounds, m = queryRenderedFeatures,
// a = addOnMapClickListener.
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import android.graphics.RectF
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class MapboxMap internal constructor(mapView: MapView) {

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }

    fun interface OnMapLongClickListener {
        fun onMapLongClick(point: LatLng): Boolean
    }

    interface OnMoveListener {
        fun onMoveBegin(detector: MoveGestureDetector)
        fun onMove(detector: MoveGestureDetector)
        fun onMoveEnd(detector: MoveGestureDetector)
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_API_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 2
            const val REASON_API_ANIMATION = 3
        }
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface CancelableCallback {
        fun onCancel()
        fun onFinish()
    }

    /** The link to the view's gesture listeners; `a` is the MapView. */
    class GesturesLink internal constructor(@JvmField val a: MapView)

    @JvmField
    val d: Transform = Transform()

    @JvmField
    val c: Projection = Projection(this)

    @JvmField
    val f: GesturesLink = GesturesLink(mapView)

    private val view: MapView = mapView
    val uiSettings: UiSettings = UiSettings()
    val projection: Projection get() = c
    private var currentStyle: Style? = null
    private val pendingStyleCallbacks = ArrayList<Style.OnStyleLoaded>()
    private val moveStartedListeners = ArrayList<OnCameraMoveStartedListener>()
    private val moveListeners = ArrayList<OnCameraMoveListener>()
    private val idleListeners = ArrayList<OnCameraIdleListener>()
    private var component: LocationComponent? = null
    var prefetchZoomDelta: Int = 4

    val style: Style? get() = currentStyle?.takeIf { it.isFullyLoaded }

    var cameraPosition: CameraPosition
        get() = d.cameraPosition
        set(value) = applyCamera(value, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    val locationComponent: LocationComponent
        get() = component ?: LocationComponent(this).also { component = it }

    val minZoomLevel: Double get() = d.minZoom
    val maxZoomLevel: Double get() = d.maxZoom

    fun setMinZoomPreference(zoom: Double) = d.setMinZoom(zoom)
    fun setMaxZoomPreference(zoom: Double) = d.setMaxZoom(zoom)

    internal fun viewWidth(): Int = if (view.width > 0) view.width else DEFAULT_VIEW_SIZE
    internal fun viewHeight(): Int = if (view.height > 0) view.height else DEFAULT_VIEW_SIZE

    // Style

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) {
            onStyleLoaded.onStyleLoaded(loaded)
        } else {
            pendingStyleCallbacks.add(onStyleLoaded)
        }
    }

    fun setStyle(uri: String) = setStyle(Style.Builder().fromUri(uri), null)

    fun setStyle(uri: String, callback: Style.OnStyleLoaded?) = setStyle(Style.Builder().fromUri(uri), callback)

    fun setStyle(builder: Style.Builder) = setStyle(builder, null)

    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded?) {
        val style = Style(builder)
        currentStyle = style
        style.isFullyLoaded = true
        callback?.onStyleLoaded(style)
        val waiting = ArrayList(pendingStyleCallbacks)
        pendingStyleCallbacks.clear()
        for (pending in waiting) {
            if (currentStyle === style) pending.onStyleLoaded(style)
        }
    }

    fun h(): Style? = style

    fun p(builder: Style.Builder, callback: Style.OnStyleLoaded?) = setStyle(builder, callback)

    // Camera

    private fun applyCamera(position: CameraPosition, reason: Int) {
        for (listener in ArrayList(moveStartedListeners)) listener.onCameraMoveStarted(reason)
        d.cameraPosition = d.clamp(position)
        for (listener in ArrayList(moveListeners)) listener.onCameraMove()
        for (listener in ArrayList(idleListeners)) listener.onCameraIdle()
    }

    private fun applyUpdate(update: CameraUpdate, reason: Int, callback: CancelableCallback?) {
        val position = update.toCameraPosition(this)
        if (position == null) {
            callback?.onCancel()
            return
        }
        applyCamera(position, reason)
        callback?.onFinish()
    }

    fun moveCamera(update: CameraUpdate) = applyUpdate(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, null)

    fun moveCamera(update: CameraUpdate, callback: CancelableCallback?) =
        applyUpdate(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback)

    fun easeCamera(update: CameraUpdate) = easeCamera(update, DEFAULT_DURATION_MS, null)

    fun easeCamera(update: CameraUpdate, durationMs: Int) = easeCamera(update, durationMs, null)

    fun easeCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        if (durationMs <= 0) throw IllegalArgumentException("Null duration passed into easeCamera")
        applyUpdate(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback)
    }

    fun animateCamera(update: CameraUpdate) = animateCamera(update, DEFAULT_DURATION_MS, null)

    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) = animateCamera(update, DEFAULT_DURATION_MS, callback)

    fun animateCamera(update: CameraUpdate, durationMs: Int) = animateCamera(update, durationMs, null)

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        if (durationMs <= 0) throw IllegalArgumentException("Null duration passed into animateCamera")
        applyUpdate(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback)
    }

    fun cancelTransitions() {
    }

    fun i(update: CameraUpdate) = moveCamera(update)
    fun b(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) = animateCamera(update, durationMs, callback)
    fun c(update: CameraUpdate, durationMs: Int) = easeCamera(update, durationMs)

    /** Padding is left, top, right, bottom in pixels; it becomes part of the camera position. */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val current = cameraPosition
        d.cameraPosition = CameraPosition(
            current.target, current.zoom, current.tilt, current.bearing,
            doubleArrayOf(left.toDouble(), top.toDouble(), right.toDouble(), bottom.toDouble())
        )
    }

    val padding: IntArray
        get() = (cameraPosition.padding ?: DoubleArray(4)).map { it.toInt() }.toIntArray()

    /**
     * The camera that fits [bounds] inside the view less [padding] (left, top, right, bottom),
     * north up and flat.
     */
    fun getCameraForLatLngBounds(bounds: LatLngBounds, padding: IntArray): CameraPosition {
        val width = (viewWidth() - padding[0] - padding[2]).coerceAtLeast(1).toDouble()
        val height = (viewHeight() - padding[1] - padding[3]).coerceAtLeast(1).toDouble()
        val west = mercatorX(bounds.longitudeWest)
        val east = mercatorX(bounds.longitudeEast)
        val north = mercatorY(bounds.latitudeNorth)
        val south = mercatorY(bounds.latitudeSouth)
        val spanX = Math.abs(east - west).coerceAtLeast(1e-12)
        val spanY = Math.abs(south - north).coerceAtLeast(1e-12)
        val zoom = Math.min(
            Math.log(width / (spanX * Projection.TILE_SIZE)) / Math.log(2.0),
            Math.log(height / (spanY * Projection.TILE_SIZE)) / Math.log(2.0)
        ).coerceIn(d.minZoom, d.maxZoom)
        val centreY = (north + south) / 2
        val n = Math.PI - 2 * Math.PI * centreY
        val target = LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), (bounds.longitudeWest + bounds.longitudeEast) / 2)
        return CameraPosition(
            target, zoom, 0.0, 0.0,
            doubleArrayOf(padding[0].toDouble(), padding[1].toDouble(), padding[2].toDouble(), padding[3].toDouble())
        )
    }

    fun d(bounds: LatLngBounds, padding: IntArray): CameraPosition = getCameraForLatLngBounds(bounds, padding)

    private fun mercatorX(longitude: Double): Double = (longitude + 180.0) / 360.0

    private fun mercatorY(latitude: Double): Double {
        val sin = Math.sin(Math.toRadians(latitude.coerceIn(-Projection.MAX_LAT, Projection.MAX_LAT)))
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)
    }

    // Features

    fun queryRenderedFeatures(point: PointF, vararg layerIds: String): List<Feature> =
        queryRenderedFeatures(RectF(point.x, point.y, point.x, point.y), null, *layerIds)

    fun queryRenderedFeatures(box: RectF, vararg layerIds: String): List<Feature> =
        queryRenderedFeatures(box, null, *layerIds)

    fun queryRenderedFeatures(box: RectF, filter: Expression?, vararg layerIds: String): List<Feature> {
        val style = style ?: return emptyList()
        val zoom = cameraPosition.zoom
        val found = ArrayList<Feature>()
        for (layer in style.layers) {
            if (layerIds.isNotEmpty() && layer.id !in layerIds) continue
            if (layer.visibility.value == "none") continue
            if (zoom < layer.minZoom || zoom >= layer.maxZoom) continue
            val source = layer.sourceId?.let { style.getSource(it) } as? GeoJsonSource ?: continue
            for (feature in source.querySourceFeatures(filter)) {
                val geometry = feature.geometry() ?: continue
                if (points(geometry).any { box.containsInclusive(c.toScreenLocation(LatLng(it.latitude(), it.longitude()))) }) {
                    found.add(feature)
                }
            }
        }
        return found
    }

    fun m(box: RectF, vararg layerIds: String): List<Feature> = queryRenderedFeatures(box, *layerIds)

    private fun RectF.containsInclusive(p: PointF): Boolean = p.x >= left && p.x <= right && p.y >= top && p.y <= bottom

    private fun points(geometry: Geometry): List<Point> = when (geometry) {
        is Point -> listOf(geometry)
        is MultiPoint -> geometry.coordinates()
        is LineString -> geometry.coordinates()
        is MultiLineString -> geometry.coordinates().flatten()
        is Polygon -> geometry.coordinates().flatten()
        is MultiPolygon -> geometry.coordinates().flatten().flatten()
        is GeometryCollection -> geometry.geometries().flatMap { points(it) }
        else -> emptyList()
    }

    // Listeners

    fun addOnMapClickListener(listener: OnMapClickListener) { view.B.clickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { view.B.clickListeners.remove(listener) }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { view.B.g.add(listener) }
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) { view.B.g.remove(listener) }
    fun addOnMoveListener(listener: OnMoveListener) { view.B.i.add(listener) }
    fun removeOnMoveListener(listener: OnMoveListener) { view.B.i.remove(listener) }
    fun addOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) { moveStartedListeners.add(listener) }
    fun removeOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) { moveStartedListeners.remove(listener) }
    fun addOnCameraMoveListener(listener: OnCameraMoveListener) { moveListeners.add(listener) }
    fun removeOnCameraMoveListener(listener: OnCameraMoveListener) { moveListeners.remove(listener) }
    fun addOnCameraIdleListener(listener: OnCameraIdleListener) { idleListeners.add(listener) }
    fun removeOnCameraIdleListener(listener: OnCameraIdleListener) { idleListeners.remove(listener) }

    fun a(listener: OnMapClickListener) = addOnMapClickListener(listener)

    internal fun onDestroy() {
        moveStartedListeners.clear()
        moveListeners.clear()
        idleListeners.clear()
        pendingStyleCallbacks.clear()
        component?.onDestroy()
    }

    private companion object {
        const val DEFAULT_DURATION_MS = 300
        /** Size taken for a view that has not been laid out. */
        const val DEFAULT_VIEW_SIZE = 512
    }
}
