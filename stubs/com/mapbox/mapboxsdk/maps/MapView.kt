// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.MapView: the view that holds a map. There
// is no renderer: the view draws nothing. It makes its MapboxMap when created, so getMapAsync
// answers before it returns (until onDestroy). Taps reach the map click listeners and long
// presses the long-click listeners, at the LatLng under the finger. The decompiled files reach
// the gesture listener lists as `B` (B.g = long-click listeners, B.i = move listeners).
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class MapView : FrameLayout {

    /** The map's gesture listeners. */
    class MapGestureDetector internal constructor() {
        @JvmField
        val clickListeners = ArrayList<MapboxMap.OnMapClickListener>()

        @JvmField
        val g = ArrayList<MapboxMap.OnMapLongClickListener>()

        @JvmField
        val i = ArrayList<MapboxMap.OnMoveListener>()
    }

    @JvmField
    val B = MapGestureDetector()

    val options: MapboxMapOptions
    private var map: MapboxMap? = null
    private var destroyed = false
    private var maximumFps = Int.MAX_VALUE

    constructor(context: Context) : this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        options = MapboxMapOptions.createFromAttributes(context, attrs)
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        options = MapboxMapOptions.createFromAttributes(context, attrs)
        setUp()
    }

    constructor(context: Context, options: MapboxMapOptions?) : super(context) {
        this.options = options ?: MapboxMapOptions()
        setUp()
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val mapboxMap = map ?: return false
            val point = mapboxMap.projection.fromScreenLocation(PointF(e.x, e.y))
            for (listener in ArrayList(B.clickListeners)) {
                if (listener.onMapClick(point)) return true
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            val mapboxMap = map ?: return
            val point = mapboxMap.projection.fromScreenLocation(PointF(e.x, e.y))
            for (listener in ArrayList(B.g)) {
                if (listener.onMapLongClick(point)) return
            }
        }
    })

    private fun setUp() {
        val mapboxMap = MapboxMap(this)
        options.camera?.let { mapboxMap.cameraPosition = it }
        mapboxMap.setMinZoomPreference(options.minZoomPreference)
        mapboxMap.setMaxZoomPreference(options.maxZoomPreference)
        map = mapboxMap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    fun getMapAsync(callback: OnMapReadyCallback) {
        val mapboxMap = map ?: return
        if (!destroyed) callback.onMapReady(mapboxMap)
    }

    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun onStart() {
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onStop() {
    }

    fun onLowMemory() {
    }

    fun onSaveInstanceState(outState: Bundle) {
    }

    fun onDestroy() {
        destroyed = true
        map?.onDestroy()
        B.clickListeners.clear()
        B.g.clear()
        B.i.clear()
    }

    val isDestroyed: Boolean get() = destroyed

    fun setMaximumFps(maximumFps: Int) {
        this.maximumFps = maximumFps
    }
}
