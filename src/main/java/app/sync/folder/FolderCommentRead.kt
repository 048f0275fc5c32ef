/*
 * Serializable record of when one folder's comments were read, written under the folder_uuid and
 * read_at keys.
 */
package app.sync.folder

import app.id.Id
import app.id.IdV2Serializer
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.serializers.InstantIso8601Serializer as TimestampSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The folder id is encoded by IdV2Serializer and the time as an ISO-8601 instant.
 */
@Serializable
@SerialName("com.cyralor.sync.folder.entities.remote.FolderCommentRead")
data class FolderCommentRead(

    @SerialName("folder_uuid")
    @Serializable(with = IdV2Serializer::class)
    val folderId: Id,

    @SerialName("read_at")
    @Serializable(with = TimestampSerializer::class)
    val readAt: Timestamp,

    )
