// Stand-in for the MapLibre scale bar plugin (com.mapbox.pluginscalebar: ScaleBarPlugin,
// ScaleBarOptions, ScaleBarWidget). The widget is a plain View added to the MapView; it draws
// nothing, but keeps its options and works out, from the map's camera, the distance a bar of
// its width stands for (metres, or feet when not metric).
package com.mapbox.pluginscalebar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap

class ScaleBarOptions(val context: Context) {
    var primaryColor: Int = 0
        private set
    var secondaryColor: Int = 0
        private set
    var isMetricUnit: Boolean = true
        private set
    var marginTop: Float = 0f
        private set
    var marginLeft: Float = 0f
        private set
    var textBarMargin: Float = 0f
        private set
    var maxWidthRatio: Float = 0.5f
        private set

    fun setPrimaryColor(color: Int): ScaleBarOptions = apply { primaryColor = color }
    fun setSecondaryColor(color: Int): ScaleBarOptions = apply { secondaryColor = color }
    fun setMetricUnit(metric: Boolean): ScaleBarOptions = apply { isMetricUnit = metric }
    fun setMarginTop(margin: Float): ScaleBarOptions = apply { marginTop = margin }
    fun setMarginLeft(margin: Float): ScaleBarOptions = apply { marginLeft = margin }
    fun setTextBarMargin(margin: Float): ScaleBarOptions = apply { textBarMargin = margin }
    fun setMaxWidthRatio(ratio: Float): ScaleBarOptions = apply { maxWidthRatio = ratio }

    fun build(): ScaleBarWidget = ScaleBarWidget(context).also { it.apply(this) }
}

class ScaleBarWidget(context: Context) : View(context) {
    var isMetricUnit: Boolean = true
        private set
    var mapView: MapView? = null
        internal set
    var mapboxMap: MapboxMap? = null
        internal set
    var options: ScaleBarOptions? = null
        private set

    internal fun apply(options: ScaleBarOptions) {
        this.options = options
        isMetricUnit = options.isMetricUnit
    }

    fun setMetricUnit(metric: Boolean) {
        isMetricUnit = metric
    }

    /** The distance the full bar width stands for at the camera target, in metres or feet. */
    fun barDistance(): Double {
        val map = mapboxMap ?: return 0.0
        val view = mapView ?: return 0.0
        val latitude = map.cameraPosition.target?.latitude ?: 0.0
        val widthPx = (if (view.width > 0) view.width else 512) * (options?.maxWidthRatio ?: 0.5f)
        val metres = map.projection.getMetersPerPixelAtLatitude(latitude) * widthPx
        return if (isMetricUnit) metres else metres * 3.2808
    }
}

class ScaleBarPlugin(private val mapView: MapView, private val mapboxMap: MapboxMap) {
    var scaleBarWidget: ScaleBarWidget? = null
        private set

    var isEnabled: Boolean = true
        set(value) {
            field = value
            scaleBarWidget?.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun create(options: ScaleBarOptions): ScaleBarWidget {
        scaleBarWidget?.let { mapView.removeView(it) }
        val widget = options.build()
        widget.mapView = mapView
        widget.mapboxMap = mapboxMap
        mapView.addView(widget, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scaleBarWidget = widget
        return widget
    }
}
