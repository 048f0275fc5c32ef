/*
 * Hand-written kotlinx serializer for FolderNavArgs that writes and reads a single element,
 * folderId, through IdV2Serializer. The descriptor declares that element, and both serialize and
 * deserialize refer to it by index 0, so the two must stay in step.
 */
package serialization

import app.id.Id
import app.id.IdV2Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object FolderNavArgsSerializer : KSerializer<FolderNavArgs> {

    /**
     * The missing-field error reports this serial name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cyralor.app.ui.folder.navigation.FolderNavArgs") {
            element("folderId", IdV2Serializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: FolderNavArgs) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = IdV2Serializer,
                value = value.folderId
            )
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): FolderNavArgs {
        var folderId: Id? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Reads elements until DECODE_DONE, and any index other than 0 throws. A repeated
                // folderId replaces the earlier one, which is passed in as the previous value.
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                if (index != 0) throw SerializationException("An unknown field for index $index")
                folderId = decodeSerializableElement(descriptor, 0, IdV2Serializer, folderId)
                seen = 1
            }
        }
        // folderId is required
        if ((seen and 1) != 1) {
            throw MissingFieldException("folderId", descriptor.serialName)
        }
        // This line is reached only when seen was set right after a decode, so folderId holds a
        // decoded value.
        return FolderNavArgs(folderId!!)
    }
}
