/*
 * Encodes and decodes MarkAsRead as a structure named "comment_mark_as_read", with a folder
 * element and a timestamp element. The folder goes through FolderSerializer and the timestamp
 * through Instant.serializer() from kotlinx-datetime. CommentActionSerializers registers this
 * object for MarkAsRead in the sealed SyncAction serializer. Decoding reads elements in any order
 * and tracks them in a bit mask, and it throws before construction if either is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.action

import folder.entities.Folder
import folder.entities.FolderSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object MarkAsReadSerializer : KSerializer<MarkAsRead> {
    /**
     * Folder takes index 0 and timestamp takes index 1, and both methods below rely on these
     * positions.
     */
    override val descriptor = buildClassSerialDescriptor("comment_mark_as_read") {
        element("folder", FolderSerializer.descriptor)
        element("timestamp", Instant.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: MarkAsRead) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
            encodeSerializableElement(descriptor, 1, Instant.serializer(), value.timestamp)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): MarkAsRead {
        var folder: Folder? = null
        var timestamp: Instant? = null
        // Bit value 1 records folder and bit value 2 records timestamp.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index besides 0, 1 and DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        folder = decodeSerializableElement(descriptor, 0, FolderSerializer, folder)
                        seen = seen or 1
                    }
                    1 -> {
                        // A repeated timestamp key passes the earlier Instant back as the previous
                        // value.
                        timestamp = decodeSerializableElement(descriptor, 1, Instant.serializer(), timestamp)
                        seen = seen or 2
                    }
                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) {
            // For example, input with only a timestamp leaves seen at 2, and 2 and 3 gives 2, so
            // this throws naming folder.
            throwMissingFieldException(seen, 3, descriptor)
        }

        return MarkAsRead(
            folder = folder!!,
            timestamp = timestamp!!,
        )
    }
}
