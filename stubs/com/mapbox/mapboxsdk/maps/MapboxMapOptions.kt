// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.MapboxMapOptions: the options a MapView is
// made with, kept as values.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.util.AttributeSet
import com.mapbox.mapboxsdk.camera.CameraPosition

class MapboxMapOptions {
    var textureMode = false
        private set
    var camera: CameraPosition? = null
        private set
    var minZoomPreference = 0.0
        private set
    var maxZoomPreference = 25.5
        private set

    fun textureMode(textureMode: Boolean): MapboxMapOptions = apply { this.textureMode = textureMode }
    fun camera(camera: CameraPosition?): MapboxMapOptions = apply { this.camera = camera }
    fun minZoomPreference(zoom: Double): MapboxMapOptions = apply { minZoomPreference = zoom }
    fun maxZoomPreference(zoom: Double): MapboxMapOptions = apply { maxZoomPreference = zoom }

    companion object {
        /** No map attributes are declared here, so the result holds the defaults. */
        @JvmStatic
        fun createFromAttributes(context: Context, attrs: AttributeSet?): MapboxMapOptions = MapboxMapOptions()
    }
}
