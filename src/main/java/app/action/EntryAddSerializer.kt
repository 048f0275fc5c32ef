/*
 * Converts an EntryAdd to and from a two-element structure named "entry_add", where element 0 is
 * the folder and element 1 the list of entries. The list serializer is not built here. It is read
 * from slot 1 of EntryAdd.elementSerializers and cast to its concrete type, so that slot must stay
 * a list serializer for FolderEntry. Decoding accepts the elements in either order and checks a
 * bit mask after the structure ends, so neither element can be missing.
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

// Serializer for the "entry_add" action
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object EntryAddSerializer : GeneratedSerializer<EntryAdd> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("entry_add", this, 2).apply {
				addElement("folder", false)
				addElement("entries", false)
			}

	/**
	 * The !! requires slot 1 of the companion array to be non-null. Slot 0 is never read because
	 * the folder uses FolderSerializer directly.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, EntryAdd.elementSerializers[1]!!)

	override fun deserialize(decoder: Decoder): EntryAdd =
			decoder.beginStructure(descriptor).run {
				val serializers = EntryAdd.elementSerializers
				// 0x01 marks the folder and 0x02 the entries, so both together give 0x03.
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
				// An empty list still sets bit 0x02 and counts as present; only an absent element
				// fails.
				EntryAdd(folder!!, entries!!)
			}

	override fun serialize(encoder: Encoder, value: EntryAdd) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, EntryAdd.elementSerializers[1] as KSerializer<List<FolderEntry>>, value.entries)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
