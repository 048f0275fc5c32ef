/*
 * Converts CreateListRequest to and from any kotlinx.serialization format, with four elements that
 * are addressed by index. The descriptor, childSerializers, the branches in deserialize and the
 * calls in serialize all use the same index order, so they must change together. Deserialize
 * records each element it receives in a bitmask, rejects input without a title and fills a missing
 * id with ItemId.empty(). Serialize leaves out an empty id and a null note or visibility flag
 * unless the format asks for defaults, so decoding that output gives back the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package folder.entities

import app.id.Id
import app.id.IdV2Serializer
import app.id.ItemId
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

internal object FolderBuilderSerializer : GeneratedSerializer<CreateListRequest> {
    /**
     * The serial name and element names are the keys used on the wire, so renaming them changes
     * the format. The count of 4 must equal the number of addElement calls. The second argument of
     * addElement marks the element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyralor.sync.folder.entities.Folder.Builder", FolderBuilderSerializer, 4)
            .apply {
                addElement("title", false)
                // The wire key "uuid" holds the id property and "description" holds note. Marking
                // them optional lets input without these keys pass the required-field check.
                addElement("uuid", true)
                addElement("description", true)
                addElement("public", true)
                }

    /**
     * Formats that need the element serializers before decoding get them here, in descriptor index
     * order. Title is the only element that is not nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer().nullable
        return arrayOf(String.serializer(), IdV2Serializer, stringSerializer, Boolean.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): CreateListRequest {
        val inputClass = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been decoded. For example, input with only title and
        // public gives 0b1001 = 9.
        var bitMask1 = 0

        var local0: String? = null
        var local1: Id? = null
        var local2: String? = null
        var local3: Boolean? = null

        // Elements can arrive in any order, and the loop runs until the decoder reports
        // DECODE_DONE. A repeated key is decoded again, with the earlier value passed in as the
        // old value.
        loop@ while (true) {
            when (val index = inputClass.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@loop
                0 ->
                    local0 = inputClass.decodeStringElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 0) }
                1 ->
                    local1 = inputClass.decodeSerializableElement(descriptor, index, IdV2Serializer,
                            local1).also { bitMask1 = bitMask1 or (1 shl 1) }
                2 ->
                    local2 = inputClass.decodeNullableSerializableElement(descriptor, index,
                            String.serializer(), local2).also { bitMask1 = bitMask1 or (1 shl 2) }
                3 ->
                    local3 = inputClass.decodeNullableSerializableElement(descriptor, index,
                            Boolean.serializer(), local3).also { bitMask1 = bitMask1 or (1 shl 3) }
                else ->
                    throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the object is built, so the decoder finishes the
        // structure before any missing-field error is raised.
        inputClass.endStructure(descriptor)

        // only the title is required
        if ((bitMask1 and 1) != 1) {
            // The second argument is the mask of required bits, here only bit 0. The exception
            // names each required element whose bit is 0 in bitMask1.
            throwMissingFieldException(bitMask1, 1, descriptor)
        }
        // The title cast cannot fail at this point, because bit 0 is set only after
        // decodeStringElement has assigned local0. With mask 9, 9 and 2 is 0, so the id becomes
        // ItemId.empty().
        return CreateListRequest(
                title = local0 as String,
                id = if ((bitMask1 and 2) == 0) ItemId.empty() else local1 as Id,
                note = local2,
                isPublic = local3
        )
    }

    override fun serialize(encoder: Encoder, value: CreateListRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        // The id is written only when it differs from ItemId.empty(), or when the format forces
        // defaults. This mirrors the fallback in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != ItemId.empty())
            output.encodeSerializableElement(descriptor, 1, IdV2Serializer, value.id)
        // A null note is left out unless defaults are forced. On decoding, the missing key leaves
        // note null again.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.note != null)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.note)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isPublic != null)
            output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.isPublic)
        output.endStructure(descriptor)
    }

    /**
     * CreateListRequest has no type parameters, so no serializers are needed here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
