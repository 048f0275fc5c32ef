// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.PropertyFactory: makes the named
// layout and paint property values the layers keep. Int colours become rgba(...) text as the
// renderer reads them.
package com.mapbox.mapboxsdk.style.layers

import com.mapbox.mapboxsdk.style.expressions.Expression

/**
 * Only some of MapLibre's factory methods and overloads are here; iconSize and iconRotate, for
 * instance, take only an Expression, where the library also takes a Float.
 */
object PropertyFactory {

    @JvmStatic
    fun colorToRgbaString(color: Int): String =
        "rgba(${(color shr 16) and 0xFF}, ${(color shr 8) and 0xFF}, ${color and 0xFF}, ${((color ushr 24) and 0xFF) / 255.0f})"

    @JvmStatic fun visibility(value: String): PropertyValue<String> = LayoutPropertyValue("visibility", value)

    @JvmStatic fun lineCap(value: String): PropertyValue<String> = LayoutPropertyValue("line-cap", value)
    @JvmStatic fun lineJoin(value: String): PropertyValue<String> = LayoutPropertyValue("line-join", value)
    @JvmStatic fun lineColor(value: Int): PropertyValue<String> = PaintPropertyValue("line-color", colorToRgbaString(value))
    @JvmStatic fun lineColor(value: String): PropertyValue<String> = PaintPropertyValue("line-color", value)
    @JvmStatic fun lineColor(expression: Expression): PropertyValue<Expression> = PaintPropertyValue("line-color", expression)
    @JvmStatic fun lineWidth(value: Float): PropertyValue<Float> = PaintPropertyValue("line-width", value)
    @JvmStatic fun lineWidth(expression: Expression): PropertyValue<Expression> = PaintPropertyValue("line-width", expression)
    @JvmStatic fun lineOpacity(value: Float): PropertyValue<Float> = PaintPropertyValue("line-opacity", value)
    @JvmStatic fun lineBlur(value: Float): PropertyValue<Float> = PaintPropertyValue("line-blur", value)
    @JvmStatic fun lineDasharray(value: Array<Float>): PropertyValue<Array<Float>> = PaintPropertyValue("line-dasharray", value)

    @JvmStatic fun circleColor(value: Int): PropertyValue<String> = PaintPropertyValue("circle-color", colorToRgbaString(value))
    @JvmStatic fun circleColor(expression: Expression): PropertyValue<Expression> = PaintPropertyValue("circle-color", expression)
    @JvmStatic fun circleRadius(value: Float): PropertyValue<Float> = PaintPropertyValue("circle-radius", value)
    @JvmStatic fun circleRadius(expression: Expression): PropertyValue<Expression> = PaintPropertyValue("circle-radius", expression)
    @JvmStatic fun circleStrokeColor(value: Int): PropertyValue<String> = PaintPropertyValue("circle-stroke-color", colorToRgbaString(value))
    @JvmStatic fun circleStrokeWidth(value: Float): PropertyValue<Float> = PaintPropertyValue("circle-stroke-width", value)
    @JvmStatic fun circleStrokeWidth(expression: Expression): PropertyValue<Expression> = PaintPropertyValue("circle-stroke-width", expression)

    @JvmStatic fun textColor(value: Int): PropertyValue<String> = PaintPropertyValue("text-color", colorToRgbaString(value))
    @JvmStatic fun textSize(value: Float): PropertyValue<Float> = LayoutPropertyValue("text-size", value)
    @JvmStatic fun textSize(expression: Expression): PropertyValue<Expression> = LayoutPropertyValue("text-size", expression)
    @JvmStatic fun textFont(value: Array<String>): PropertyValue<Array<String>> = LayoutPropertyValue("text-font", value)
    @JvmStatic fun textField(value: String): PropertyValue<String> = LayoutPropertyValue("text-field", value)
    @JvmStatic fun textField(expression: Expression): PropertyValue<Expression> = LayoutPropertyValue("text-field", expression)
    @JvmStatic fun symbolPlacement(value: String): PropertyValue<String> = LayoutPropertyValue("symbol-placement", value)

    @JvmStatic fun iconAllowOverlap(value: Boolean): PropertyValue<Boolean> = LayoutPropertyValue("icon-allow-overlap", value)
    @JvmStatic fun iconIgnorePlacement(value: Boolean): PropertyValue<Boolean> = LayoutPropertyValue("icon-ignore-placement", value)
    @JvmStatic fun iconSize(expression: Expression): PropertyValue<Expression> = LayoutPropertyValue("icon-size", expression)
    @JvmStatic fun iconRotate(expression: Expression): PropertyValue<Expression> = LayoutPropertyValue("icon-rotate", expression)

    @JvmStatic fun fillColor(value: Int): PropertyValue<String> = PaintPropertyValue("fill-color", colorToRgbaString(value))
    @JvmStatic fun fillOpacity(value: Float): PropertyValue<Float> = PaintPropertyValue("fill-opacity", value)
}
