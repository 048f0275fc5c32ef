/*
 * Converts Builder to and from a structure with one required element, its id, which IdV1Serializer
 * encodes. deserialize reads element indices until DECODE_DONE and records each element it sees as
 * a bit in a mask. It then checks the mask, so a missing id fails before any Builder is built.
 * serialize writes the single element between beginStructure and endStructure. descriptor fixes
 * the element name and index that both directions share, and childSerializers lists IdV1Serializer
 * at that same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package folder.entities

import app.id.IdV1Serializer
import app.id.LegacyId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BuilderSerializer : GeneratedSerializer<Builder> {
    @Suppress("LocalVariableName")
    override fun deserialize(decoder: Decoder): Builder {
        var local_id: LegacyId? = null
        // Bit 0 is set once element 0 (the id) has been decoded, and the check after the loop
        // relies on it.
        var local_bitField: Int = 0
        val local_input = decoder.beginStructure(this.descriptor)
        var local_loop = true
        while (local_loop) {
            val local_index = local_input.decodeElementIndex(this.descriptor)
            when (local_index) {
                DECODE_DONE -> local_loop = false
                0 -> {
                    // previousValue passes the id from any earlier occurrence of element 0, and a
                    // repeated element overwrites the local, so the last one read wins.
                    local_id = local_input.decodeSerializableElement(
                        descriptor = this.descriptor,
                        index = 0,
                        deserializer = IdV1Serializer,
                        previousValue = local_id
                    )

                    local_bitField = local_bitField or 0b00000001
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        local_input.endStructure(this.descriptor)
        // Example: input with no id leaves the mask at 0, and 0 and 1 is 0, not 1, so
        // throwMissingFieldException reports the absent element.
        if (local_bitField and 0b00000001 != 0b00000001)
            throwMissingFieldException(local_bitField, 0b00000001, this.descriptor)
        // The !! holds here because the mask check above has already thrown whenever the id was
        // not read.
        return Builder(
            local_id!!
        )
    }

    @Suppress("LocalVariableName")
    override fun serialize(encoder: Encoder, value: Builder) {
        val local_output = encoder.beginStructure(this.descriptor)
        local_output.encodeSerializableElement(
            descriptor = this.descriptor,
            index = 0,
            serializer = IdV1Serializer,
            value = value.id
        )
        local_output.endStructure(this.descriptor)
    }

    @Suppress("LocalVariableName")
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("trails", this, 1).also {
        it.addElement("trail", false) as Unit
        it.pushClassAnnotation(ProductTypeDiscriminator("__internal_kt_id"))
    }

    @Suppress("LocalVariableName")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("LocalVariableName")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IdV1Serializer
    )

}
