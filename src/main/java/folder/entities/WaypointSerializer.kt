/*
 * Converts Waypoint to and from a three-element structure: an id encoded by IdV2Serializer under
 * the name uuid, a title string and a nullable photo string. deserialize reads elements in
 * whatever order the decoder yields them and sets one mask bit per index. After endStructure it
 * requires all three bits before calling the Waypoint constructor. serialize writes all three
 * elements in index order, taking the id from value.id. descriptor, childSerializers and both
 * methods share that index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package folder.entities

import app.id.Id
import app.id.IdV2Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WaypointSerializer : GeneratedSerializer<Waypoint> {
    @Suppress("LocalVariableName")
    override fun deserialize(decoder: Decoder): Waypoint {
        // All three locals start at null. photo may decode to null, so the mask, not these nulls,
        // tracks which elements arrived.
        var local_uuid: Id? = null
        var local_title: String? = null
        var local_photo: String? = null
        var local_bitField: Int = 0
        val local_input = decoder.beginStructure(this.descriptor)
        var local_loop = true
        while (local_loop) {
            val local_index = local_input.decodeElementIndex(this.descriptor)
            when (local_index) {
                DECODE_DONE -> local_loop = false
                0 -> {
                    // The id here goes through IdV2Serializer, unlike the IdV1Serializer used for
                    // Builder and Trail ids.
                    local_uuid = local_input.decodeSerializableElement(
                        descriptor = this.descriptor,
                        index = 0,
                        deserializer = IdV2Serializer,
                        previousValue = local_uuid
                    )

                    local_bitField = local_bitField or 0b00000001
                }
                1 -> {
                    local_title = local_input.decodeStringElement(
                        descriptor = this.descriptor,
                        index = 1
                    )

                    local_bitField = local_bitField or 0b00000010
                }
                2 -> {
                    // An explicit null photo still sets bit 2, so it satisfies the
                    // required-element check.
                    local_photo = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = local_photo
                    )

                    local_bitField = local_bitField or 0b00000100
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        local_input.endStructure(this.descriptor)
        // All three bits are required, photo included; for example, input with only uuid and title
        // gives mask 0b011, which fails and reports photo missing.
        if (local_bitField and 0b00000111 != 0b00000111)
            throwMissingFieldException(local_bitField, 0b00000111, this.descriptor)
        // The !! on uuid and title hold after the check, and photo is passed through as read,
        // possibly null.
        return Waypoint(
            local_uuid!!,
            local_title!!,
            local_photo
        )
    }

    @Suppress("LocalVariableName")
    override fun serialize(encoder: Encoder, value: Waypoint) {
        val local_output = encoder.beginStructure(this.descriptor)
        local_output.encodeSerializableElement(
            descriptor = this.descriptor,
            index = 0,
            serializer = IdV2Serializer,
            value = value.id
        )

        local_output.encodeStringElement(
            descriptor = this.descriptor,
            index = 1,
            value = value.title
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 2,
            serializer = String.serializer(),
            value = value.photo
        )
        local_output.endStructure(this.descriptor)
    }

    @Suppress("LocalVariableName")
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("waypoint", this, 3).also {
        it.addElement("uuid", false) as Unit
        it.addElement("title", false) as Unit
        it.addElement("photo", false) as Unit
        it.pushClassAnnotation(ProductTypeDiscriminator("product_type"))
    }

    @Suppress("LocalVariableName")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("LocalVariableName")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IdV2Serializer,
        String.serializer(),
        String.serializer().nullable
    )

}
