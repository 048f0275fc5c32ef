// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.LocationComponentOptions: how the
// user's location would be shown, kept as values. The decompiled files set some Builder fields
// by short name: a = accuracyAlpha, b = accuracyColor, o = bearingTintColor,
// x = minZoomIconScale, y = maxZoomIconScale, and call a() for build().
package com.mapbox.mapboxsdk.location

import android.content.Context

class LocationComponentOptions private constructor(builder: Builder) {
    val accuracyAlpha: Float = builder.a
    val accuracyColor: Int = builder.b
    val bearingTintColor: Int? = builder.o
    val minZoomIconScale: Float = builder.x
    val maxZoomIconScale: Float = builder.y
    val trackingGesturesManagement: Boolean = builder.trackingGesturesManagement

    class Builder internal constructor() {
        @JvmField var a: Float = 0.15f
        @JvmField var b: Int = 0xFF4A90E2.toInt()
        @JvmField var o: Int? = null
        @JvmField var x: Float = 0.6f
        @JvmField var y: Float = 1.0f
        /** H = trackingGesturesManagement. */
        @JvmField var H: Boolean = false
        internal var trackingGesturesManagement: Boolean
            get() = H
            set(value) { H = value }

        fun accuracyAlpha(alpha: Float): Builder = apply { a = alpha }
        fun accuracyColor(color: Int): Builder = apply { b = color }
        fun bearingTintColor(color: Int?): Builder = apply { o = color }
        fun minZoomIconScale(scale: Float): Builder = apply { x = scale }
        fun maxZoomIconScale(scale: Float): Builder = apply { y = scale }
        fun trackingGesturesManagement(enabled: Boolean): Builder = apply { trackingGesturesManagement = enabled }

        fun build(): LocationComponentOptions {
            if (a < 0f || a > 1f) throw IllegalArgumentException("Accuracy alpha value must be between 0.0 and 1.0.")
            return LocationComponentOptions(this)
        }

        fun a(): LocationComponentOptions = build()
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder()

        @JvmStatic
        fun createFromAttributes(context: Context, styleRes: Int): LocationComponentOptions = Builder().build()
    }
}
