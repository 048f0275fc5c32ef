// Stands in for a minified name of the map SDK: a reflective accessor for one declared field, made accessible
// and read/written on an instance. The map renderer can't be had here.
package com.mapbox.mapboxsdk.location

import java.lang.reflect.Field

class m_2(private val field: Field) {
    init {
        field.isAccessible = true
    }

    fun get(instance: Any?): Any? = field.get(instance)

    fun set(instance: Any?, value: Any?) {
        field.set(instance, value)
    }
}
