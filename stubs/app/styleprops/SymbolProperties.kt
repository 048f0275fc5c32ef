// Stands in for the annotation plugin's defaults under the made-up name app.styleprops.SymbolProperties:
// icon-allow-overlap and icon-ignore-placement set on (PropertyFactory, the map stand-in's).
package app.styleprops

import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue

object SymbolProperties {
    @JvmStatic
    fun iconAllowOverlap(): PropertyValue<Boolean> = PropertyFactory.iconAllowOverlap(true)

    @JvmStatic
    fun iconIgnorePlacement(): PropertyValue<Boolean> = PropertyFactory.iconIgnorePlacement(true)
}
