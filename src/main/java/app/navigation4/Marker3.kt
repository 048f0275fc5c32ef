/*
 * Pairs a map coordinate with a text label; toString prints both.
 */
package app.navigation4

import com.mapbox.mapboxsdk.geometry.LatLng

data class Marker3(
    val location: LatLng,
    val text: String
) {
    override fun toString(): String = "Marker(location=$location, text=$text)"
}
