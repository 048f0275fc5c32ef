// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.LocationComponentActivationOptions: what
// the location component is activated with (context, loaded style, display options, whether the
// default location engine is used).
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(builder: Builder) {
    val context: Context = builder.context
    val style: Style = builder.style
    val locationComponentOptions: LocationComponentOptions? = builder.options
    val useDefaultLocationEngine: Boolean = builder.useDefault
    val locationEngine: Any? = builder.engine

    class Builder internal constructor(internal val context: Context, internal val style: Style) {
        internal var options: LocationComponentOptions? = null
        internal var useDefault = true
        internal var engine: Any? = null

        fun locationComponentOptions(options: LocationComponentOptions?): Builder = apply { this.options = options }
        fun useDefaultLocationEngine(useDefault: Boolean): Builder = apply { this.useDefault = useDefault }
        /**
         * Any object is accepted here, unlike MapLibre, whose builder takes only a LocationEngine.
         */
        fun locationEngine(engine: Any?): Builder = apply { this.engine = engine }

        fun build(): LocationComponentActivationOptions {
            if (!style.isFullyLoaded) {
                throw IllegalArgumentException(
                    "Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load " +
                        "before passing the Style object to LocationComponentActivationOptions."
                )
            }
            return LocationComponentActivationOptions(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style): Builder = Builder(context, style)
    }
}
