/*
 * Converts a MemberDelete to and from a structure named "member_delete" with two required
 * elements: folder at index 0 and member at index 1. serialize always writes both in index order.
 * deserialize accepts them in whatever order the decoder reports and collects each into a nullable
 * local. Only after DECODE_DONE does it check that both arrived before building MemberDelete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.action

import folder.entities.Folder
import folder.entities.FolderMember
import folder.entities.FolderMemberEntitySerializer
import folder.entities.FolderSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MemberDeleteSerializer : GeneratedSerializer<MemberDelete> {
    /**
     * The 2 is the element count and must match the addElement calls below. The name
     * "member_delete" is what the sealed serializers match.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("member_delete", this, 2) {
        init {
            addElement("folder", false)
            addElement("member", false)
        }
    }

    /**
     * The order mirrors the element indices: FolderSerializer for 0 and
     * FolderMemberEntitySerializer for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FolderSerializer,
        FolderMemberEntitySerializer
    )

    override fun deserialize(decoder: Decoder): MemberDelete {
        return decoder.decodeStructure(descriptor) {
            var folder: Folder? = null
            var member: FolderMember? = null
            var done = false

            while (!done) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> folder = decodeSerializableElement(
                        descriptor,
                        0,
                        FolderSerializer,
                        folder
                    )
                    // For input with member before folder, indices come back as 1, then 0, then
                    // DECODE_DONE, and both locals end up set.
                    1 -> member = decodeSerializableElement(
                        descriptor,
                        1,
                        FolderMemberEntitySerializer,
                        member
                    )
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }

            // Folder is checked first, so input lacking both fields reports folder. Input with
            // only folder reports member and "member_delete".
            MemberDelete(
                folder ?: throw MissingFieldException("folder", descriptor.serialName),
                member ?: throw MissingFieldException("member", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: MemberDelete) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                FolderSerializer,
                value.folder
            )
            encodeSerializableElement(
                descriptor,
                1,
                FolderMemberEntitySerializer,
                value.member
            )
        }
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
