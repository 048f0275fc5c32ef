// Stands in for the made-up name `color.ColorFormat`: MapLibre's colour-to-"rgba(...)" text conversion
// (PropertyFactory.colorToRgbaString).
package color

import com.mapbox.mapboxsdk.style.layers.PropertyFactory

object ColorFormat {
    @JvmStatic
    fun toRgbaString(color: Int): String = PropertyFactory.colorToRgbaString(color)
}
