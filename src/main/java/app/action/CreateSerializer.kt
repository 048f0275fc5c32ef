/*
 * Converts a Create to and from a structure named "create" that holds one required element,
 * folder, at index 0. serialize writes that element through FolderSerializer. deserialize asks the
 * decoder for element indices until DECODE_DONE and then builds Create. The file-level
 * suppressions and opt-in allow use of the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.action

import folder.entities.Folder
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

object CreateSerializer : GeneratedSerializer<Create> {
    /**
     * The name "create" is the key sealed serializers use to pick this class, so it must stay
     * distinct from the other actions' names.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("create", this, 1) {
        init {
            // Required element, so input without folder ends in MissingFieldException.
            addElement("folder", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer)

    override fun deserialize(decoder: Decoder): Create {
        return decoder.decodeStructure(descriptor) {
            var folder: Folder? = null
            var done = false

            while (!done) {
                when (val index = decodeElementIndex(descriptor)) {
                    // A repeated folder key decodes again and replaces the earlier value.
                    0 -> folder = decodeSerializableElement(
                        descriptor,
                        0,
                        FolderSerializer,
                        folder
                    )
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }

            // If no folder was seen, this throws MissingFieldException naming folder and "create".
            Create(folder ?: throw MissingFieldException("folder", descriptor.serialName))
        }
    }

    override fun serialize(encoder: Encoder, value: Create) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                FolderSerializer,
                value.folder
            )
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
