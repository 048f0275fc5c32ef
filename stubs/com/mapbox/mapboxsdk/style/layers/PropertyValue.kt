// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.PropertyValue (and its
// LayoutPropertyValue / PaintPropertyValue kinds): one named style property and its value
// (a constant or an Expression).
package com.mapbox.mapboxsdk.style.layers

import com.mapbox.mapboxsdk.style.expressions.Expression

open class PropertyValue<T>(@JvmField val name: String, @JvmField val value: T?) {
    val isNull: Boolean get() = value == null
    val isExpression: Boolean get() = value is Expression
    val isValue: Boolean get() = value != null && value !is Expression

    fun getExpression(): Expression? = value as? Expression

    /**
     * The class name comes first and arrays show their elements, unlike MapLibre's plain "name:
     * value" text.
     */
    override fun toString(): String {
        val shown = when (val v = value) {
            is Array<*> -> v.contentToString()
            else -> v.toString()
        }
        return "${javaClass.simpleName}: $name: $shown"
    }

    override fun equals(other: Any?): Boolean = other is PropertyValue<*> && other.name == name && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()
}

class LayoutPropertyValue<T>(name: String, value: T?) : PropertyValue<T>(name, value)

class PaintPropertyValue<T>(name: String, value: T?) : PropertyValue<T>(name, value)
