/*
 * Converts FolderMember to and from a kotlinx.serialization format using eight indexed elements.
 * The ids use IdV2Serializer, email and user use the built-in and User serializers, and role and
 * the three timestamps use the serializers at the same indices in FolderMember.serializers.
 * Deserialize collects the values and a bitmask of received elements, then requires six of them
 * before building the member. Serialize always writes those six, and writes email and user only
 * when they are non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package folder.entities

import app.id.Id
import app.id.IdV2Serializer
import app.id.User
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object FolderMemberSerializer : GeneratedSerializer<FolderMember> {
    /**
     * Only email and user are marked optional. last_viewed_at is required as a key even though the
     * property it fills is nullable.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyralor.sync.folder.entities.FolderMember", FolderMemberSerializer, 8)
            .apply {
                addElement("uuid", false)
                addElement("folder_uuid", false)
                addElement("email", true)
                addElement("role", false)
                addElement("user", true)
                addElement("last_viewed_at", false)
                addElement("created_at", false)
                addElement("updated_at", false)
                }

    /**
     * The array is in descriptor index order. Entry 5 is cast to a Timestamp serializer so it can
     * be wrapped with nullable, which lets lastViewedAt hold null. Entries 3, 6 and 7 are used as
     * they are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer().nullable
        return arrayOf(IdV2Serializer, IdV2Serializer, stringSerializer, FolderMember.serializers[3], User.serializer().nullable,
                (FolderMember.serializers[5] as KSerializer<Timestamp>).nullable, FolderMember.serializers[6], FolderMember.serializers[7])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FolderMember {
        val inputClass = decoder.beginStructure(descriptor)
        // Bit i records that element i was seen. The check after the loop reads this mask.
        var bitMask1 = 0

        // Referring to FolderMember as a value gives its companion object, and the role and
        // timestamp serializers are read from it.
        val memberAlias = FolderMember
        var local0: Id? = null
        var local1: Id? = null
        var local2: String? = null
        var local3: MemberRole? = null
        var local4: User? = null
        var local5: Timestamp? = null
        var local6: Timestamp? = null
        var local7: Timestamp? = null

        loop@ while (true) {
            when (val index = inputClass.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@loop
                0 ->
                    local0 = inputClass.decodeSerializableElement(descriptor, index, IdV2Serializer,
                            local0).also { bitMask1 = bitMask1 or (1 shl 0) }
                1 ->
                    local1 = inputClass.decodeSerializableElement(descriptor, index, IdV2Serializer,
                            local1).also { bitMask1 = bitMask1 or (1 shl 1) }
                2 ->
                    local2 = inputClass.decodeNullableSerializableElement(descriptor, index, String.serializer(),
                            local2).also { bitMask1 = bitMask1 or (1 shl 2) }
                // Role is decoded as non-nullable, so an explicit null for role fails in the
                // decoder rather than at the mask check.
                3 ->
                    local3 = inputClass.decodeSerializableElement(descriptor, index, memberAlias.serializers[3] as KSerializer<MemberRole>,
                            local3).also { bitMask1 = bitMask1 or (1 shl 3) }
                4 ->
                    local4 = inputClass.decodeNullableSerializableElement(descriptor, index, User.serializer(),
                            local4).also { bitMask1 = bitMask1 or (1 shl 4) }
                // A nullable decode accepts an explicit null for last_viewed_at and still sets bit
                // 5, which satisfies the required check.
                5 ->
                    local5 = inputClass.decodeNullableSerializableElement(descriptor, index, memberAlias.serializers[5] as KSerializer<Timestamp>,
                            local5).also { bitMask1 = bitMask1 or (1 shl 5) }
                6 ->
                    local6 = inputClass.decodeSerializableElement(descriptor, index, memberAlias.serializers[6] as KSerializer<Timestamp>,
                            local6).also { bitMask1 = bitMask1 or (1 shl 6) }
                7 ->
                    local7 = inputClass.decodeSerializableElement(descriptor, index, memberAlias.serializers[7] as KSerializer<Timestamp>,
                            local7).also { bitMask1 = bitMask1 or (1 shl 7) }
                else ->
                    throw UnknownFieldException(index)
            }
        }
        // The structure must be closed before the required-field check and construction.
        inputClass.endStructure(descriptor)

        // every element except email and user is required
        if ((bitMask1 and 235) != 235) {
            // 235 is 0b11101011, which covers bits 0, 1, 3, 5, 6 and 7: uuid, folder_uuid, role,
            // last_viewed_at, created_at and updated_at. Without email (bit 2) and user (bit 4),
            // the mask is 235 and the check passes.
            throwMissingFieldException(bitMask1, 235, descriptor)
        }
        // The non-null casts follow from the mask check, which proves that each of those locals
        // was assigned. Email and user stay null when their keys are missing.
        return FolderMember(
                id = local0 as Id,
                folderId = local1 as Id,
                email = local2,
                role = local3 as MemberRole,
                user = local4,
                lastViewedAt = local5,
                createdAt = local6 as Timestamp,
                updatedAt = local7 as Timestamp
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FolderMember) {
        val output = encoder.beginStructure(descriptor)
        val memberAlias = FolderMember
        // Both ids are required on decode, so they are always written.
        output.encodeSerializableElement(descriptor, 0, IdV2Serializer, value.id)
        output.encodeSerializableElement(descriptor, 1, IdV2Serializer, value.folderId)
        // A null email is left out unless defaults are forced. Its optional flag lets the decoded
        // output pass the check.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.email != null)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.email)
        output.encodeSerializableElement(descriptor, 3, memberAlias.serializers[3] as KSerializer<MemberRole>, value.role)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.user != null)
            output.encodeNullableSerializableElement(descriptor, 4, User.serializer(), value.user)
        // lastViewedAt is written even when it is null. Leaving out the key would clear bit 5 and
        // make decoding this output fail the 235 check.
        output.encodeNullableSerializableElement(descriptor, 5, memberAlias.serializers[5] as KSerializer<Timestamp>, value.lastViewedAt)
        output.encodeSerializableElement(descriptor, 6, memberAlias.serializers[6] as KSerializer<Timestamp>, value.createdAt)
        output.encodeSerializableElement(descriptor, 7, memberAlias.serializers[7] as KSerializer<Timestamp>, value.updatedAt)
        output.endStructure(descriptor)
    }

    /**
     * FolderMember has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
