/*
 * Converts an EntryEdit to and from a two-element structure named "entry_edit", where element 0 is
 * the folder and element 1 a single entry. Unlike the list-based entry actions, both child
 * serializers are referenced directly, so no companion array or cast is involved. Decoding gathers
 * the elements in any order into nullable locals and flags each one in a bit mask. It constructs
 * the value only after endStructure confirms both arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntrySerializer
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

// Serializer for the "entry_edit" action
@OptIn(InternalSerializationApi::class)
object EntryEditSerializer : GeneratedSerializer<EntryEdit> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("entry_edit", this, 2).apply {
				addElement("folder", false)
				addElement("entry", false)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, FolderEntrySerializer)

	override fun deserialize(decoder: Decoder): EntryEdit =
			decoder.beginStructure(descriptor).run {
				var bits = 0
				var folder: Folder? = null
				var entry: FolderEntry? = null
				// Loops until the decoder reports -1; an unexpected index stops decoding with
				// UnknownFieldException.
				keyloop@ while (true) {
					when (val i = decodeElementIndex(descriptor)) {
						0 -> {
							folder = decodeSerializableElement(descriptor, 0, FolderSerializer, folder)
							bits = bits or 0x01
						}
						1 -> {
							entry = decodeSerializableElement(descriptor, 1, FolderEntrySerializer, entry)
							bits = bits or 0x02
						}
						-1 -> break@keyloop
						else -> throw UnknownFieldException(i)
					}
				}
				endStructure(descriptor)
				// both fields are required
				if ((bits and 0x03) != 0x03) throwMissingFieldException(bits, 0x03, descriptor)
				EntryEdit(folder!!, entry!!)
			}

	/**
	 * Writes the folder and then the entry, matching descriptor indices 0 and 1.
	 */
	override fun serialize(encoder: Encoder, value: EntryEdit) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, FolderEntrySerializer, value.entry)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
