/*
 * Reads and writes a LegacyId as a single primitive through encoder.t and decoder.s. Its serial
 * name "ID.V1" keeps it apart from the V2 string form.
 */
package app.id

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IdV1Serializer : KSerializer<LegacyId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ID.V1", rf.e_2.g)
    override fun serialize(encoder: Encoder, value: LegacyId) = encoder.t(value.value)
    override fun deserialize(decoder: Decoder): LegacyId = LegacyId(decoder.s())
}
