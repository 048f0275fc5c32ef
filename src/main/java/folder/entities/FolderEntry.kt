/*
 * Models a folder entry as stored and the Builder used to write one. The entry's ids and audit
 * fields serialize under snake_case names with ISO-8601 timestamps. toBuilder maps a stored entry
 * back to a Builder, dropping the audit fields and turning its Fill into a Brush.
 */
package folder.entities

import app.id.Id
import app.id.IdFactory
import app.id.LegacyId
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.serializers.InstantIso8601Serializer as TimestampSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyralor.sync.folder.entities.FolderEntry")
data class FolderEntry(
    @SerialName("uuid") val id: Id,
    @SerialName("folder_uuid") val folderId: Id,
    val rank: Int,
    val item: Fill,
    val note: String,
    @SerialName("created_by") val createdBy: LegacyId?,
    @SerialName("created_at") @Serializable(with = TimestampSerializer::class) val createdAt: Timestamp,
    @SerialName("updated_by") val updatedBy: LegacyId?,
    @SerialName("updated_at") @Serializable(with = TimestampSerializer::class) val updatedAt: Timestamp,
) {
    /**
     * Keeps id and rank; passing note replaces only the note, otherwise the current note is
     * reused.
     */
    fun toBuilder(note: String = this.note): Builder = Builder(
        folderId,
        item.toBrush(),
        id,
        rank,
        note,
    )

    /**
     * Serialized under its own name, separate from FolderEntry, but with the same uuid and
     * folder_uuid keys.
     */
    @Serializable
    @SerialName("com.cyralor.sync.folder.entities.FolderEntry.Builder")
    data class Builder(
        @SerialName("folder_uuid") val folderId: Id,
        val item: Brush,
        @SerialName("uuid") val id: Id = IdFactory.empty(),
        val rank: Int? = null,
        val note: String? = null,
    ) {
        // Builder for a new entry: empty id, no rank and no note
        constructor(
            folderId: Id,
            item: Brush,
        ) : this(folderId, item, IdFactory.empty(), null, null)
    }
}
