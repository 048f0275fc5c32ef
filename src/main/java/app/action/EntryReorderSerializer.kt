/*
 * Converts an EntryReorder to and from a two-element structure named "entry_reorder", with the
 * folder at index 0 and the entries list at index 1. Both directions fetch the list serializer
 * from slot 1 of EntryReorder.elementSerializers and cast it unchecked, so changing that slot
 * changes how the list is read and written. The list is encoded and decoded as a whole in the
 * order given, so the order of entries survives a round trip.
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

// Serializer for the "entry_reorder" action
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object EntryReorderSerializer : GeneratedSerializer<EntryReorder> {
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("entry_reorder", this, 2).apply {
				addElement("folder", false)
				addElement("entries", false)
			}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FolderSerializer, EntryReorder.elementSerializers[1]!!)

	override fun deserialize(decoder: Decoder): EntryReorder =
			decoder.beginStructure(descriptor).run {
				// Read once before the loop. The !! in childSerializers and these casts all assume
				// slot 1 is set.
				val serializers = EntryReorder.elementSerializers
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
				// Reached only when bits is 0x03, so both locals hold decoded values.
				EntryReorder(folder!!, entries!!)
			}

	override fun serialize(encoder: Encoder, value: EntryReorder) =
			encoder.beginStructure(descriptor).run {
				encodeSerializableElement(descriptor, 0, FolderSerializer, value.folder)
				encodeSerializableElement(descriptor, 1, EntryReorder.elementSerializers[1] as KSerializer<List<FolderEntry>>, value.entries)
				endStructure(descriptor)
			}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
