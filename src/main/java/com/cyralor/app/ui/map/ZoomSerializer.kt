/*
 * Encodes and decodes Zoom as a structure with one required element, bounds, using the nested
 * double list serializer from Zoom.serializers. Decoding reads element indices until the decoder
 * signals the end, rejects unknown indices and fails if bounds never appears. The suppressions
 * allow use of the library's internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.cyralor.app.ui.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ZoomSerializer : GeneratedSerializer<Zoom> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyralor.app.ui.map.MapScreenArgs.Zoom", this, 1).apply {
            // Passing false marks bounds as not optional, so decoding fails when it is absent.
            addElement("bounds", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Zoom.serializers[0])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Zoom {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = Zoom.serializers
        var bounds: List<List<Double>>? = null
        var shouldDecode = true
        var seen = 0

        while (shouldDecode) {
            // The value -1 is CompositeDecoder.DECODE_DONE; JSON can deliver fields in any order.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                shouldDecode = false
            } else if (index == 0) {
                // The previous value is passed in, so a repeated key can merge into it.
                bounds = composite.decodeSerializableElement(
                    descriptor,
                    0,
                    serializers[0] as KSerializer<List<List<Double>>>,
                    bounds,
                )
                // seen is a bit mask of decoded elements, and bit 0 stands for bounds.
                seen = 1
            } else {
                throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // "bounds" is required
        if ((seen and 1) != 1) {
            // Example: input {} ends the loop with seen at 0, and 0 and 1 is 0, so the exception
            // names bounds as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return Zoom(bounds!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Zoom) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            Zoom.serializers[0] as KSerializer<List<List<Double>>>,
            value.bounds,
        )
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Zoom has no type parameters.
        return emptyArray()
    }
}
