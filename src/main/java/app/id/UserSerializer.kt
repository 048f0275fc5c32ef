/*
 * Implements GeneratedSerializer for User over a structure of nine fields. The descriptor fixes
 * each field's index, wire name and optionality, childSerializers gives the matching serializer
 * per index, and both deserialize and serialize walk those same indexes. Decoding takes elements
 * in whatever order the format yields them, records each arrival in a bitmask and passes that mask
 * to a User constructor along with the values. Encoding always writes uuid, name and
 * is_official_crew, then writes each nullable field only when struct.m(descriptor) is true or the
 * field is not null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.id

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    /**
     * The position of each addElement call is the index used in the when branches and encode calls
     * below. The true flags mark elements 3 to 8 as optional, so input may leave them out, while
     * uuid, name and is_official_crew are declared required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyralor.sync.core.entities.User", this, 9).apply {
        addElement("uuid", false)
        addElement("name", false)
        addElement("is_official_crew", false)
        addElement("stats", true)
        addElement("location", true)
        addElement("photo_file_name", true)
        addElement("yt_channel_id", true)
        addElement("ig_channel_id", true)
        addElement("fb_channel_id", true)
    }

    /**
     * The order must match the descriptor: entry 0 reads the uuid through IdV2Serializer, and
     * entries 3 to 8 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IdV2Serializer,
            String.serializer(),
            Boolean.serializer(),
            StatsSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Every field starts at null or false, and only the fields the input carries are filled. A
     * field given twice is read again and overwrites the variable.
     */
    override fun deserialize(decoder: Decoder): User {
        var uuid: Id? = null
        var name: String? = null
        var isOfficialCrew = false
        var stats: Stats? = null
        var location: String? = null
        var photoFileName: String? = null
        var ytChannelId: String? = null
        var igChannelId: String? = null
        var fbChannelId: String? = null
        // One bit per field that was read, passed on to the constructor
        var seen = 0
        val struct = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // decodeElementIndex returns the descriptor index of the next field present, so
            // indexes can arrive in any order.
            when (val i = struct.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    uuid = struct.decodeSerializableElement(descriptor, 0, IdV2Serializer, uuid)
                    seen = seen or 0x1
                }
                1 -> {
                    name = struct.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    isOfficialCrew = struct.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // stats may be read as an explicit null, and its bit is set either way. So a
                    // null that is present and a field that is absent give different values of
                    // seen.
                    stats = struct.decodeNullableSerializableElement(descriptor, 3, StatsSerializer, stats)
                    seen = seen or 0x8
                }
                4 -> {
                    location = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(), location)
                    seen = seen or 0x10
                }
                5 -> {
                    photoFileName = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), photoFileName)
                    seen = seen or 0x20
                }
                6 -> {
                    ytChannelId = struct.decodeNullableSerializableElement(descriptor, 6, String.serializer(), ytChannelId)
                    seen = seen or 0x40
                }
                7 -> {
                    igChannelId = struct.decodeNullableSerializableElement(descriptor, 7, String.serializer(), igChannelId)
                    seen = seen or 0x80
                }
                8 -> {
                    fbChannelId = struct.decodeNullableSerializableElement(descriptor, 8, String.serializer(), fbChannelId)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the User
        // is built.
        struct.endStructure(descriptor)
        // seen is passed first. For example, input with only uuid, name and location gives seen =
        // 0x1 or 0x2 or 0x10 = 0x13, and the other fields stay null or false.
        return User(
            seen,
            uuid,
            name,
            isOfficialCrew,
            stats,
            location,
            photoFileName,
            ytChannelId,
            igChannelId,
            fbChannelId,
        )
    }

    /**
     * Writes elements in descriptor order; value.id goes out under the name uuid and value.photo
     * under photo_file_name.
     */
    override fun serialize(encoder: Encoder, value: User) {
        val struct = encoder.beginStructure(descriptor)
        struct.encodeSerializableElement(descriptor, 0, IdV2Serializer, value.id)
        struct.encodeStringElement(descriptor, 1, value.name)
        struct.encodeBooleanElement(descriptor, 2, value.isOfficialCrew)
        // Optional fields are written when defaults are encoded or when they hold a value
        if (
            struct.m(descriptor)
            || value.stats != null
        ) {
            // When this runs with stats null, it writes an explicit null, which deserialize reads
            // back with bit 0x8 set.
            struct.encodeNullableSerializableElement(descriptor, 3, StatsSerializer, value.stats)
        }
        if (
            struct.m(descriptor)
            || value.location != null
        ) {
            struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.location)
        }
        if (
            struct.m(descriptor)
            || value.photo != null
        ) {
            struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.photo)
        }
        if (
            struct.m(descriptor)
            || value.ytChannelId != null
        ) {
            struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.ytChannelId)
        }
        if (
            struct.m(descriptor)
            || value.igChannelId != null
        ) {
            struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.igChannelId)
        }
        if (
            struct.m(descriptor)
            || value.fbChannelId != null
        ) {
            struct.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.fbChannelId)
        }
        struct.endStructure(descriptor)
    }

    /**
     * User has no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
