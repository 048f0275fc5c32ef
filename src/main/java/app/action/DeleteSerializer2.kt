/*
 * Encodes and decodes Delete2 as a two-element structure named "comment_delete", with folder at
 * index 0 and comment at index 1. Each element is handed to FolderSerializer or
 * FolderCommentSerializer. CommentActionSerializers uses this object for Delete2 in the sealed
 * SyncAction serializer. On decode, a bit mask tracks which elements were read, and a missing one
 * raises an exception instead of producing a partial Delete2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.action

import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderCommentSerializer
import folder.entities.FolderSerializer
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

object DeleteSerializer2 : KSerializer<Delete2> {
    /**
     * These element positions must match the indices 0 and 1 used in serialize and deserialize
     * below.
     */
    override val descriptor = buildClassSerialDescriptor("comment_delete") {
        element("folder", FolderSerializer.descriptor)
        element("comment", FolderCommentSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: Delete2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
            encodeSerializableElement(descriptor, 1, FolderCommentSerializer, value.comment)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Delete2 {
        var folder: Folder? = null
        var comment: FolderComment? = null
        // Value 1 means folder was read and value 2 means comment was read, so 3 means both.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Elements may arrive in any order, and an index outside 0 and 1 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // A duplicate key hands the earlier folder back as the previous value.
                        folder = decodeSerializableElement(descriptor, 0, FolderSerializer, folder)
                        seen = seen or 1
                    }
                    1 -> {
                        comment = decodeSerializableElement(descriptor, 1, FolderCommentSerializer, comment)
                        seen = seen or 2
                    }
                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) {
            // For example, input with only a comment leaves seen at 2, and 2 and 3 gives 2, so
            // this throws naming folder.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The mask check above ensures both locals were assigned, so the non-null assertions hold.
        return Delete2(
            folder = folder!!,
            comment = comment!!,
        )
    }
}
