/*
 * Converts Trail to and from a twelve-element structure. descriptor fixes the element order, index
 * 0 through 11, and deserialize, serialize and childSerializers all follow it. deserialize stores
 * each element in a local as it arrives, in any order, and sets one bit per index in a mask; after
 * endStructure it requires bits 0 to 10 and lets length fall back to 0.0. serialize writes
 * elements 0 to 10 every time and writes length only when it is nonzero or the format asks for
 * defaults. status and accessType take their serializers from Trail.fieldSerializers, the id uses
 * IdV1Serializer and state uses StateSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package folder.entities

import app.id.IdV1Serializer
import app.id.LegacyId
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
object TrailSerializer : GeneratedSerializer<Trail> {
    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Trail {
        // Locals start at null and are filled as elements arrive. Nullable elements may decode to
        // null, so the mask below, not these nulls, records which elements were seen.
        var local_id: LegacyId? = null
        var local_title: String? = null
        var local_routeDescription: String? = null
        var local_state: State? = null
        var local_photo: String? = null
        var local_technicalRatingLow: Int? = null
        var local_technicalRatingHigh: Int? = null
        var local_status: TrailStatus? = null
        var local_accessType: AccessType? = null
        var local_reviewCount: Int? = null
        var local_reviewAverage: Float? = null
        // length starts at 0.0F, the same default that serialize compares against, so a structure
        // without it yields length 0.0.
        var local_length: Float = 0.0F
        // Bit i stands for element index i, using bits 0 to 11; for example, 0b00001000_00000000
        // is length at index 11.
        var local_bitField: Int = 0
        val local_input = decoder.beginStructure(this.descriptor)
        // Read once before the loop; of its entries, only 7 and 8 are non-null and used below.
        val companion_serializers = Trail.fieldSerializers
        var local_loop = true
        while (local_loop) {
            // The format decides the order of indices. DECODE_DONE ends the loop, and any index
            // outside 0..11 throws UnknownFieldException.
            val local_index = local_input.decodeElementIndex(this.descriptor)
            when (local_index) {
                DECODE_DONE -> local_loop = false
                0 -> {
                    // previousValue carries the id from any earlier occurrence of element 0 into
                    // the call, and the last one read is kept.
                    local_id = local_input.decodeSerializableElement(
                        descriptor = this.descriptor,
                        index = 0,
                        deserializer = IdV1Serializer,
                        previousValue = local_id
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
                    local_routeDescription = local_input.decodeStringElement(
                        descriptor = this.descriptor,
                        index = 2
                    )

                    local_bitField = local_bitField or 0b00000100
                }
                3 -> {
                    // state is a nested structure decoded by StateSerializer, which enforces its
                    // own required title.
                    local_state = local_input.decodeSerializableElement(
                        descriptor = this.descriptor,
                        index = 3,
                        deserializer = StateSerializer,
                        previousValue = local_state
                    )

                    local_bitField = local_bitField or 0b00001000
                }
                4 -> {
                    // Nullable elements still set their bit when they decode to an explicit null,
                    // so a null counts as present for the mask check.
                    local_photo = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = local_photo
                    )

                    local_bitField = local_bitField or 0b00010000
                }
                5 -> {
                    local_technicalRatingLow = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 5,
                        deserializer = Int.serializer(),
                        previousValue = local_technicalRatingLow
                    )

                    local_bitField = local_bitField or 0b00100000
                }
                6 -> {
                    local_technicalRatingHigh = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 6,
                        deserializer = Int.serializer(),
                        previousValue = local_technicalRatingHigh
                    )

                    local_bitField = local_bitField or 0b01000000
                }
                7 -> {
                    // The unchecked cast trusts that Trail.fieldSerializers holds the TrailStatus
                    // serializer at index 7.
                    local_status = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 7,
                        deserializer = companion_serializers[7] as KSerializer<TrailStatus>,
                        previousValue = local_status
                    )

                    local_bitField = local_bitField or 0b10000000
                }
                8 -> {
                    local_accessType = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 8,
                        deserializer = companion_serializers[8] as KSerializer<AccessType>,
                        previousValue = local_accessType
                    )

                    // Index 8 maps to bit 8, the first bit of the second byte: 0b00000001_00000000
                    // is 256.
                    local_bitField = local_bitField or 0b00000001_00000000
                }
                9 -> {
                    local_reviewCount = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 9,
                        deserializer = Int.serializer(),
                        previousValue = local_reviewCount
                    )

                    local_bitField = local_bitField or 0b00000010_00000000
                }
                10 -> {
                    local_reviewAverage = local_input.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 10,
                        deserializer = Float.serializer(),
                        previousValue = local_reviewAverage
                    )

                    local_bitField = local_bitField or 0b00000100_00000000
                }
                11 -> {
                    // length is read with decodeFloatElement as a non-nullable primitive. Because
                    // it is optional, its bit 11 is set but never required.
                    local_length = local_input.decodeFloatElement(
                        descriptor = this.descriptor,
                        index = 11
                    )

                    local_bitField = local_bitField or 0b00001000_00000000
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        // endStructure runs before the mask check, so the whole structure is consumed before a
        // missing element is reported.
        local_input.endStructure(this.descriptor)
        // Every element except "length" is required
        if (local_bitField and 0b00000111_11111111 != 0b00000111_11111111)
            // Example: a structure with every element but photo gives mask 0b00001111_11101111.
            // And-ing it with 0b00000111_11111111 yields 0b00000111_11101111, which differs, so
            // bit 4 (photo) is reported missing.
            throwMissingFieldException(local_bitField, 0b00000111_11111111, this.descriptor)
        // The !! on id, title, routeDescription and state rely on the mask check having thrown
        // when any of them was absent; nullable fields pass through as decoded.
        return Trail(
            local_id!!,
            local_title!!,
            local_routeDescription!!,
            local_state!!,
            local_photo,
            local_technicalRatingLow,
            local_technicalRatingHigh,
            local_status,
            local_accessType,
            local_reviewCount,
            local_reviewAverage,
            local_length
        )
    }

    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Trail) {
        val local_output = encoder.beginStructure(this.descriptor)
        val companion_serializers = Trail.fieldSerializers
        // Elements are written in index order 0 to 11, matching descriptor.
        local_output.encodeSerializableElement(
            descriptor = this.descriptor,
            index = 0,
            serializer = IdV1Serializer,
            value = value.id
        )

        local_output.encodeStringElement(
            descriptor = this.descriptor,
            index = 1,
            value = value.title
        )

        local_output.encodeStringElement(
            descriptor = this.descriptor,
            index = 2,
            value = value.routeDescription
        )

        local_output.encodeSerializableElement(
            descriptor = this.descriptor,
            index = 3,
            serializer = StateSerializer,
            value = value.state
        )

        // A null photo is still passed to encodeNullableSerializableElement rather than skipped,
        // unlike the default check applied to length.
        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 4,
            serializer = String.serializer(),
            value = value.photo
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 5,
            serializer = Int.serializer(),
            value = value.technicalRatingLow
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 6,
            serializer = Int.serializer(),
            value = value.technicalRatingHigh
        )

        // This is the same cast as in deserialize; both directions must take the same
        // fieldSerializers entry for index 7.
        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 7,
            serializer = companion_serializers[7] as KSerializer<TrailStatus>,
            value = value.status
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 8,
            serializer = companion_serializers[8] as KSerializer<AccessType>,
            value = value.accessType
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 9,
            serializer = Int.serializer(),
            value = value.reviewCount
        )

        local_output.encodeNullableSerializableElement(
            descriptor = this.descriptor,
            index = 10,
            serializer = Float.serializer(),
            value = value.reviewAverage
        )

        // "length" is only written when it differs from its default or defaults are encoded
        if (local_output.shouldEncodeElementDefault(this.descriptor, 11) || value.length.compareTo(0.0F) != 0) {
            // Example: length 0.0F under a format that skips defaults writes nothing here, and
            // deserialize restores 0.0F from its initial value.
            local_output.encodeFloatElement(
                descriptor = this.descriptor,
                index = 11,
                value = value.length
            )
        }
        local_output.endStructure(this.descriptor)
    }

    @Suppress("LocalVariableName")
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("trails", this, 12).also {
        it.addElement("id", false) as Unit
        it.addElement("title", false) as Unit
        it.addElement("route_description", false) as Unit
        it.addElement("state", false) as Unit
        it.addElement("photo", false) as Unit
        it.addElement("technical_rating_low", false) as Unit
        it.addElement("technical_rating_high", false) as Unit
        it.addElement("status", false) as Unit
        it.addElement("access_type", false) as Unit
        it.addElement("review_count", false) as Unit
        it.addElement("review_average", false) as Unit
        it.addElement("length", true) as Unit
        it.pushClassAnnotation(ProductTypeDiscriminator("product_type"))
    }

    @Suppress("LocalVariableName")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val companion_serializers = Trail.fieldSerializers
        return arrayOf(
            IdV1Serializer,
            String.serializer(),
            String.serializer(),
            StateSerializer,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (companion_serializers[7] as KSerializer<TrailStatus>).nullable,
            (companion_serializers[8] as KSerializer<AccessType>).nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer()
        )
    }

}
