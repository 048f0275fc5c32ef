package folder.entities

import app.id.IdV2Serializer
import app.id.User
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The element serializers of Folder, by descriptor index, that FolderSerializer reads: the two
 * timestamps (10, 11), the category (12) and the bounds, a list of [longitude, latitude] pairs (14).
 */
internal val Folder.Companion.serializers: Array<KSerializer<*>>
    get() = folderSerializers

private val folderSerializers: Array<KSerializer<*>> by lazy {
    arrayOf(
        IdV2Serializer, String.serializer(), String.serializer(), User.serializer(), Boolean.serializer(),
        Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Double.serializer(),
        InstantIso8601Serializer, InstantIso8601Serializer, Category.serializer(), String.serializer(),
        ListSerializer(ListSerializer(Double.serializer())),
    )
}

/**
 * The element serializers of FolderMember, by descriptor index, that FolderMemberSerializer reads:
 * the role (3) and the last-viewed, created and updated timestamps (5 to 7).
 */
internal val FolderMember.Companion.serializers: Array<KSerializer<*>>
    get() = memberSerializers

private val memberSerializers: Array<KSerializer<*>> by lazy {
    arrayOf(
        IdV2Serializer, IdV2Serializer, String.serializer().nullable, MemberRole.serializer(),
        User.serializer().nullable, InstantIso8601Serializer, InstantIso8601Serializer, InstantIso8601Serializer,
    )
}
