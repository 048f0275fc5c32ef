/*
 * Converts a MemberEdit to and from a structure named "member_edit" with two required elements:
 * folder at index 0 and member at index 1. serialize writes folder and then member. deserialize
 * stores whichever index the decoder reports into its nullable local, loops until DECODE_DONE, and
 * then requires both values before constructing MemberEdit. The file-level suppressions and opt-in
 * allow the internal base classes.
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

object MemberEditSerializer : GeneratedSerializer<MemberEdit> {
    /**
     * The element count 2 must equal the number of addElement calls. "member_edit" is the name
     * sealed serializers use to pick this class.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("member_edit", this, 2) {
        init {
            addElement("folder", false)
            addElement("member", false)
        }
    }

    /**
     * Entries line up with element indices: FolderSerializer at 0 and FolderMemberEntitySerializer
     * at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FolderSerializer,
        FolderMemberEntitySerializer
    )

    override fun deserialize(decoder: Decoder): MemberEdit {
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
                    // Indices may arrive in any order, for example 1, 0, then DECODE_DONE, and a
                    // repeated index overwrites the earlier value.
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

            // Folder is checked before member, so input missing both reports folder. Input holding
            // only folder reports member and "member_edit".
            MemberEdit(
                folder ?: throw MissingFieldException("folder", descriptor.serialName),
                member ?: throw MissingFieldException("member", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: MemberEdit) {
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
