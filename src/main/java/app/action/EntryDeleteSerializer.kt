/*
 * Converts an EntryDelete to and from a two-element structure named "entry_delete", with element 0
 * the folder and element 1 the list of entries. The list serializer comes from slot 1 of
 * EntryDelete.elementSerializers and is cast unchecked to a FolderEntry list serializer in both
 * directions, so that slot's content decides the list format. Serialization writes the folder and
 * then the entries. Decoding takes them in any order and throws after endStructure if either is
 * absent.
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

// Serializer for the "entry_delete" action
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object EntryDeleteSerializer : GeneratedSerializer<EntryDelete> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("entry_delete", this, 2).apply {
				addElement("folder", false)
				addElement("entries", false)
			}

	/**
	 * Must report the same serializers, in index order, that deserialize and serialize use.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, EntryDelete.elementSerializers[1]!!)

	override fun deserialize(decoder: Decoder): EntryDelete =
			decoder.beginStructure(descriptor).run {
				val serializers = EntryDelete.elementSerializers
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
				EntryDelete(folder!!, entries!!)
			}

	override fun serialize(encoder: Encoder, value: EntryDelete) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, EntryDelete.elementSerializers[1] as KSerializer<List<FolderEntry>>, value.entries)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
