/*
 * Describes a camera move that fits a lat/lng bounding box into the view, inset by pixel padding
 * stored as a four-element array in left, top, right, bottom order. Equality, hashing and printing
 * all treat that array by content.
 */
package app.map.camera

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

class CameraBoundsUpdate(val bounds: LatLngBounds, l: Int, t: Int, r: Int, b: Int) : CameraUpdate {



    val padding = intArrayOf(l, t, r, b)



    override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition? {
        return mapboxMap.getCameraForLatLngBounds(bounds, padding)
    }



    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || this.javaClass != o.javaClass) return false
        val that = o as CameraBoundsUpdate
        if (bounds != that.bounds) return false
        // Arrays compare by reference by default, so contentEquals is what lets two updates with
        // the same padding values match.
        return padding.contentEquals(that.padding)
    }



    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + padding.contentHashCode()
        return result
    }



    override fun toString(): String {
        return "CameraBoundsUpdate{" +
                "bounds=" + bounds +
                ", padding=" + padding.contentToString() +
                '}'
    }

}
