/*
 * Stores an Id as one string, the toString of its inner value, and reads it back through S6.e_2.C,
 * the same parse IdFactory.fromString uses.
 */
package app.id

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IdV2Serializer : KSerializer<Id> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ID.V2", rf.e_2.j)

    override fun serialize(encoder: Encoder, value: Id) {
        encoder.encodeString(value.value.toString())
    }

    override fun deserialize(decoder: Decoder): Id {
        // A round trip holds only if C accepts every string that the value's toString can produce.
        return Id(S6.e_2.C(decoder.decodeString()))
    }
}
