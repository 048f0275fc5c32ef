/*
 * Converts a FolderToggle to and from a two-element structure named "entry_toggle", where element
 * 0 is the folder and element 1 a list of entries. The serial name differs from the class it
 * handles, and FolderEntryActionSerializer is what pairs this object with FolderToggle. The list
 * serializer is taken from slot 1 of FolderToggle.elementSerializers and cast unchecked, so
 * FolderToggle must expose that array with slot 1 filled. Decoding takes the elements in any order
 * and throws after endStructure unless both were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.action

import folder.entities.Folder
import folder.entities.FolderEntry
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

// Serializer for the "entry_toggle" action
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object EntryToggleSerializer : GeneratedSerializer<FolderToggle> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("entry_toggle", this, 2).apply {
				addElement("folder", false)
				addElement("entries", false)
			}

	/**
	 * Index order here must match the descriptor: folder first, entries second.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, FolderToggle.elementSerializers[1]!!)

	override fun deserialize(decoder: Decoder): FolderToggle =
			decoder.beginStructure(descriptor).run {
				val serializers = FolderToggle.elementSerializers
				var bits = 0
				var folder: Folder? = null
				var entries: List<FolderEntry>? = null
				keyloop@ while (true) {
					when (val i = decodeElementIndex(descriptor)) {
						0 -> {
							folder = decodeSerializableElement(descriptor, 0, FolderSerializer, folder)
							bits = bits or 0x01
						}
						1 -> {
							entries = decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<FolderEntry>>, entries)
							bits = bits or 0x02
						}
						-1 -> break@keyloop
						else -> throw UnknownFieldException(i)
					}
				}
				endStructure(descriptor)
				// both fields are required
				if ((bits and 0x03) != 0x03) throwMissingFieldException(bits, 0x03, descriptor)
				FolderToggle(folder!!, entries!!)
			}

	override fun serialize(encoder: Encoder, value: FolderToggle) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, FolderToggle.elementSerializers[1] as KSerializer<List<FolderEntry>>, value.entries)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
