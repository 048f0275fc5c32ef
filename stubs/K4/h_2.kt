// Stand-in for the minified name K4.h_2 (used by app/map/route/RouteLayerStyler.kt): MapLibre's
// PropertyFactory under its short builder names, handing on to the map renderer stand-in's
// PropertyFactory: C = lineCap, F = lineJoin, G = lineWidth, D / E = lineColor (colour int /
// expression), N = visibility.
package K4

import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue

object h_2 {
    @JvmStatic fun C(value: String): PropertyValue<String> = PropertyFactory.lineCap(value)
    @JvmStatic fun F(value: String): PropertyValue<String> = PropertyFactory.lineJoin(value)
    @JvmStatic fun G(value: Float): PropertyValue<Float> = PropertyFactory.lineWidth(value)
    @JvmStatic fun D(value: Int): PropertyValue<String> = PropertyFactory.lineColor(value)
    @JvmStatic fun E(expression: Expression): PropertyValue<Expression> = PropertyFactory.lineColor(expression)
    @JvmStatic fun N(value: String): PropertyValue<String> = PropertyFactory.visibility(value)
}
