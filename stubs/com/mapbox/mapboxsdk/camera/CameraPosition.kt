// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.camera.CameraPosition: where the camera looks
// (target, zoom, tilt, bearing, padding), with its Builder.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

class CameraPosition @JvmOverloads constructor(
    @JvmField val target: LatLng?,
    @JvmField val zoom: Double,
    @JvmField val tilt: Double,
    @JvmField val bearing: Double,
    @JvmField val padding: DoubleArray? = null
) {
    override fun equals(other: Any?): Boolean =
        other is CameraPosition && other.target == target && other.zoom == zoom && other.tilt == tilt &&
            other.bearing == bearing && (other.padding contentEquals padding)

    override fun hashCode(): Int = listOf(target, zoom, tilt, bearing).hashCode() * 31 + padding.contentHashCode()

    override fun toString(): String =
        "Target: $target, Zoom:$zoom, Bearing:$bearing, Tilt:$tilt, Padding:${padding?.contentToString()}"

    class Builder() {
        private var target: LatLng? = null
        private var zoom = -1.0
        private var tilt = -1.0
        private var bearing = -1.0
        private var padding: DoubleArray? = null

        constructor(previous: CameraPosition?) : this() {
            if (previous != null) {
                target = previous.target
                zoom = previous.zoom
                tilt = previous.tilt
                bearing = previous.bearing
                padding = previous.padding
            }
        }

        fun target(location: LatLng?): Builder = apply { target = location }
        fun zoom(zoom: Double): Builder = apply { this.zoom = zoom }
        /**
         * This stub stores tilt as given, while MapLibre's Builder clamps tilt to the map's
         * allowed tilt range.
         */
        fun tilt(tilt: Double): Builder = apply { this.tilt = tilt }
        /**
         * This stub stores bearing as given, even negative or 360 and over, while MapLibre's
         * Builder wraps it into 0 up to 360.
         */
        fun bearing(bearing: Double): Builder = apply { this.bearing = bearing }
        fun padding(padding: DoubleArray?): Builder = apply { this.padding = padding }
        fun padding(left: Double, top: Double, right: Double, bottom: Double): Builder =
            apply { padding = doubleArrayOf(left, top, right, bottom) }

        fun build(): CameraPosition = CameraPosition(target, zoom, tilt, bearing, padding)
    }

    companion object {
        @JvmField
        val DEFAULT = CameraPosition(LatLng(0.0, 0.0), 0.0, 0.0, 0.0, doubleArrayOf(0.0, 0.0, 0.0, 0.0))
    }
}
