/*
 * Converts Folder to and from a kotlinx.serialization format using fifteen indexed elements.
 * Elements 0 to 11 are required, while category, photo file name and bounds are optional.
 * Primitive values use typed encode and decode calls, and the timestamps, category and bounds use
 * serializers taken from Folder.serializers at matching indices. Deserialize fills typed locals
 * while recording a bitmask of received elements, then rejects input without any of the first
 * twelve. Serialize writes the first twelve every time and writes the last three only when they
 * are non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package folder.entities

import app.id.Id
import app.id.IdV2Serializer
import app.id.User
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object FolderSerializer : GeneratedSerializer<Folder> {
    /**
     * The count of 15 must equal the number of addElement calls. Unlike in the create request,
     * description is required here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyralor.sync.folder.entities.Folder", FolderSerializer, 15)
            .apply {
                addElement("uuid", false)
                addElement("title", false)
                addElement("description", false)
                addElement("user", false)
                addElement("public", false)
                addElement("view_count", false)
                addElement("follow_count", false)
                addElement("scout_route_count", false)
                addElement("trail_count", false)
                addElement("total_distance", false)
                addElement("created_at", false)
                addElement("updated_at", false)
                addElement("category", true)
                addElement("photo_file_name", true)
                addElement("bounds", true)
                }

    /**
     * The array is in descriptor index order. Entries 12 and 14 are cast so they can be wrapped
     * with nullable, matching the nullable category and bounds. Entries 10 and 11 are used as they
     * are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer().nullable
        return arrayOf(IdV2Serializer, String.serializer(), String.serializer(), User.serializer(), Boolean.serializer(),
                Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Double.serializer(),
                Folder.serializers[10], Folder.serializers[11], (Folder.serializers[12] as KSerializer<Category>).nullable,
                stringSerializer, (Folder.serializers[14] as KSerializer<List<*>>).nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Folder {
        val inputClass = decoder.beginStructure(descriptor)
        // An Int is wide enough here, because the highest bit used is bit 14.
        var bitMask1 = 0

        // Using Folder as a value refers to its companion, which supplies the serializers at
        // indices 10, 11, 12 and 14.
        val folderAlias = Folder
        var local0: Id? = null
        var local1: String? = null
        var local2: String? = null
        var local3: User? = null
        // The primitive locals start at false, 0 and 0.0 instead of null. The bitmask, not the
        // value, shows whether they were received, and the required check covers them.
        var local4: Boolean = false
        var local5: Int = 0
        var local6: Int = 0
        var local7: Int = 0
        var local8: Int = 0
        var local9: Double = 0.0
        var local10: Timestamp? = null
        var local11: Timestamp? = null
        var local12: Category? = null
        var local13: String? = null
        // Bounds is held as List<*> and then cast to List<List<Double>>? during construction. That
        // cast is unchecked, so the element types depend on what Folder.serializers[14] produces.
        var local14: List<*>? = null

        loop@ while (true) {
            when (val index = inputClass.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@loop
                0 ->
                    local0 = inputClass.decodeSerializableElement(descriptor, index, IdV2Serializer,
                            local0).also { bitMask1 = bitMask1 or (1 shl 0) }
                // Title and description are decoded as non-null strings, in contrast to the
                // nullable note on the create request.
                1 ->
                    local1 = inputClass.decodeStringElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 1) }
                2 ->
                    local2 = inputClass.decodeStringElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 2) }
                3 ->
                    local3 = inputClass.decodeSerializableElement(descriptor, index, User.serializer(),
                            local3).also { bitMask1 = bitMask1 or (1 shl 3) }
                // Public is read with a typed boolean decode, and the count fields that follow are
                // read with typed int decodes.
                4 ->
                    local4 = inputClass.decodeBooleanElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 4) }
                5 ->
                    local5 = inputClass.decodeIntElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 5) }
                6 ->
                    local6 = inputClass.decodeIntElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 6) }
                7 ->
                    local7 = inputClass.decodeIntElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 7) }
                8 ->
                    local8 = inputClass.decodeIntElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 8) }
                // Total distance is read as a Double and is required like the count fields.
                9 ->
                    local9 = inputClass.decodeDoubleElement(descriptor, index).also { bitMask1 = bitMask1 or (1 shl 9) }
                // The created and updated timestamps use the serializers at the same indices in
                // Folder.serializers.
                10 ->
                    local10 = inputClass.decodeSerializableElement(descriptor, index, folderAlias.serializers[10] as KSerializer<Timestamp>,
                            local10).also { bitMask1 = bitMask1 or (1 shl 10) }
                11 ->
                    local11 = inputClass.decodeSerializableElement(descriptor, index, folderAlias.serializers[11] as KSerializer<Timestamp>,
                            local11).also { bitMask1 = bitMask1 or (1 shl 11) }
                // Category may arrive as an explicit null. Either way bit 12 is set, but nothing
                // requires that bit.
                12 ->
                    local12 = inputClass.decodeNullableSerializableElement(descriptor, index, folderAlias.serializers[12] as KSerializer<Category>,
                            local12).also { bitMask1 = bitMask1 or (1 shl 12) }
                13 ->
                    local13 = inputClass.decodeNullableSerializableElement(descriptor, index,
                            String.serializer(), local13).also { bitMask1 = bitMask1 or (1 shl 13) }
                14 ->
                    local14 = inputClass.decodeNullableSerializableElement(descriptor, index, folderAlias.serializers[14] as KSerializer<List<*>>,
                            local14).also { bitMask1 = bitMask1 or (1 shl 14) }
                else ->
                    throw UnknownFieldException(index)
            }
        }
        // The structure must be closed before the required check and construction.
        inputClass.endStructure(descriptor)

        // elements 0 to 11 are required
        if ((bitMask1 and 4095) != 4095) {
            // 4095 is 2^12 - 1, which covers bits 0 to 11. If view_count (bit 5) is missing, the
            // mask is 4095 - 32 = 4063, which does not match, so this throws and names view_count.
            throwMissingFieldException(bitMask1, 4095, descriptor)
        }
        // The casts follow from the mask check. The backticks are needed because public is a
        // Kotlin keyword.
        return Folder(
                id = local0 as Id,
                title = local1 as String,
                note = local2 as String,
                owner = local3 as User,
                `public` = local4 as Boolean,
                viewCount = local5 as Int,
                followCount = local6 as Int,
                scoutRouteCount = local7 as Int,
                trailCount = local8 as Int,
                totalDistance = local9 as Double,
                createdAt = local10 as Timestamp,
                updatedAt = local11 as Timestamp,
                category = local12,
                photoFileName = local13,
                bounds = local14 as List<List<Double>>?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Folder) {
        val output = encoder.beginStructure(descriptor)
        val folderAlias = Folder
        // Elements 0 to 11 are always written in index order, matching their required flags.
        output.encodeSerializableElement(descriptor, 0, IdV2Serializer, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.note)
        output.encodeSerializableElement(descriptor, 3, User.serializer(), value.owner)
        output.encodeBooleanElement(descriptor, 4, value.`public`)
        output.encodeIntElement(descriptor, 5, value.viewCount)
        output.encodeIntElement(descriptor, 6, value.followCount)
        output.encodeIntElement(descriptor, 7, value.scoutRouteCount)
        output.encodeIntElement(descriptor, 8, value.trailCount)
        output.encodeDoubleElement(descriptor, 9, value.totalDistance)
        output.encodeSerializableElement(descriptor, 10, folderAlias.serializers[10] as KSerializer<Timestamp>, value.createdAt)
        output.encodeSerializableElement(descriptor, 11, folderAlias.serializers[11] as KSerializer<Timestamp>, value.updatedAt)
        // A null category is left out unless defaults are forced. Its optional flag keeps the
        // decoded output valid.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.category != null)
            output.encodeNullableSerializableElement(descriptor, 12, folderAlias.serializers[12] as KSerializer<Category>, value.category)
        // A null photo file name is handled the same way, and so is null bounds below.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.photoFileName != null)
            output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.photoFileName)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.bounds != null)
            output.encodeNullableSerializableElement(descriptor, 14, folderAlias.serializers[14] as KSerializer<List<*>>, value.bounds)
        output.endStructure(descriptor)
    }

    /**
     * Folder has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
