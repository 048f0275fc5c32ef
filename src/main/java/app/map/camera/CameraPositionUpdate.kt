/*
 * Describes a camera move to an absolute position made of target, zoom, tilt, bearing and optional
 * padding. A null target means "keep pointing where the camera points now". That target is read
 * from the map only when toCameraPosition runs, not when the update is created. Equality and
 * hashing cover all five values. Doubles are hashed from their bit patterns, and the padding array
 * is compared and hashed by content, so equal updates always share a hash.
 */
package app.map.camera

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

class CameraPositionUpdate(val target: LatLng?, val bearing: Double, val tilt: Double, val zoom: Double, val padding: DoubleArray?) :
    CameraUpdate {



    override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition? {
        if (target == null) {
            // use current target
            val currentTarget = mapboxMap.cameraPosition
                .target
            return CameraPosition(currentTarget, zoom, tilt, bearing, padding)
        } else {
            return CameraPosition(target, zoom, tilt, bearing, padding)
        }
    }



    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || this.javaClass != o.javaClass) return false
        val that = o as CameraPositionUpdate
        if (bearing.compareTo(that.bearing) != 0) return false
        if (tilt.compareTo(that.tilt) != 0) return false
        if (zoom.compareTo(that.zoom) != 0) return false
        // Null-safe target check: two null targets count as equal, while a null and a non-null
        // target do not.
        if (if (target != null) target != that.target else that.target != null) return false

        // Works on nullable arrays. Two null paddings are equal, and a null and a non-null padding
        // are not.
        return padding.contentEquals(that.padding)

    }



    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(bearing)
        // Folds the 64-bit pattern into 32 bits by xoring its high half into its low half, the
        // same fold Double.hashCode uses.
        result = (temp xor (temp ushr 32)).toInt()
        result = 31 * result + (target?.hashCode() ?: 0)
        temp = java.lang.Double.doubleToLongBits(tilt)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(zoom)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        // A null padding contributes 0 here, matching the null case in equals.
        return 31 * result + padding.contentHashCode()
    }



    override fun toString(): String {
        return "CameraPositionUpdate{" +
                "bearing=" + bearing +
                ", target=" + target +
                ", tilt=" + tilt +
                ", zoom=" + zoom +
                ", padding=" + padding.contentToString() +
                '}'
    }

}
