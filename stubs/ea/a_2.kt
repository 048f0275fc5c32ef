// Stands in for the minified Turf name `ea.a_2` (com.mapbox.turf.TurfConversion, served): `a(degrees)` =
// degreesToRadians; the field `a` = its unit factors (the class's private FACTORS, read by reflection:
// mapbox-sdk-turf 5.8.0 as pinned), which app/serial/AppHelpers.kt divides and multiplies lengths by.
package ea

import com.mapbox.turf.TurfConversion

object a_2 {
    @JvmStatic
    fun a(degrees: Double): Double = TurfConversion.degreesToRadians(degrees)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Map<String, Double> = TurfConversion::class.java.getDeclaredField("FACTORS")
        .apply { isAccessible = true }
        .get(null) as Map<String, Double>
}
