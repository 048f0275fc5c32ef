// Stands in for the navigation UI's map frame-rate controller (made-up name app.fps.FpsController): adaptive
// or not, over the map view.
package app.fps

import com.mapbox.mapboxsdk.maps.MapView

class FpsController(@JvmField val mapView: MapView) {
    @JvmField
    var adaptive: Boolean = true
}
