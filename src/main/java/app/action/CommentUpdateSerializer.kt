/*
 * Converts a CommentUpdate to and from a two-element structure named "comment_update", where
 * element 0 is the folder and element 1 the comment. The descriptor, childSerializers, deserialize
 * and serialize all depend on that index order. Decoding accepts the elements in any order and
 * records each one in a bit mask. It builds the object only once the structure has ended with both
 * elements present.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for the "comment_update" action
@OptIn(InternalSerializationApi::class)
object CommentUpdateSerializer : GeneratedSerializer<CommentUpdate> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("comment_update", this, 2).apply {
				addElement("folder", false)
				addElement("comment", false)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, FolderCommentSerializer)

	override fun deserialize(decoder: Decoder): CommentUpdate =
			decoder.beginStructure(descriptor).run {
				// Bit 0x01 means the folder was read and 0x02 means the comment was read. Input
				// holding only the folder ends with bits = 0x01, so the check below throws.
				var bits = 0
				var folder: Folder? = null
				var comment: FolderComment? = null
				keyloop@ while (true) {
					// An index of -1 means the structure is finished, and any index other than 0
					// or 1 is rejected.
					when (val i = decodeElementIndex(descriptor)) {
						0 -> {
							folder = decodeSerializableElement(descriptor, 0, FolderSerializer, folder)
							bits = bits or 0x01
						}
						1 -> {
							comment = decodeSerializableElement(descriptor, 1, FolderCommentSerializer, comment)
							bits = bits or 0x02
						}
						-1 -> break@keyloop
						else -> throw UnknownFieldException(i)
					}
				}
				endStructure(descriptor)
				// both fields are required
				if ((bits and 0x03) != 0x03) throwMissingFieldException(bits, 0x03, descriptor)
				// The mask check above guarantees both variables were assigned before these !!
				// run.
				CommentUpdate(folder!!, comment!!)
			}

	override fun serialize(encoder: Encoder, value: CommentUpdate) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, FolderCommentSerializer, value.comment)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
