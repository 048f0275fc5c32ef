/*
 * Map state holding bounds as nested lists of doubles; ZoomSerializer encodes it and takes its
 * element serializer from the serializers array at index 0.
 */
package com.cyralor.app.ui.map

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ZoomSerializer::class)
data class Zoom(val bounds: List<List<Double>>) : MapStateSerializable {
    companion object {
        val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(ListSerializer(Double.serializer())))
    }
}
