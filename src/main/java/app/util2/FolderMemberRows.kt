package app.util2

import app.folder.store.FolderMemberQueries
import app.support.decodeLong
import app.model2.FolderCommentQueries
import folder.entities.FolderComment
import folder.entities.FolderMember
import kotlinx.serialization.json.Json

/**
 * Stores one member row: the indexed columns (role by enum name, lastViewedAt -1 when never
 * viewed, as the updates write it) and the whole member as JSON in source.
 */
internal fun insertFolderMember(db: FolderMemberQueries, element: FolderMember, json: Json) {
    db.insertMember(
        uuid = element.id,
        email = element.email,
        role = element.role.name,
        lastViewedAt = element.lastViewedAt?.let { decodeLong(it) } ?: -1L,
        createdAt = decodeLong(element.createdAt),
        updatedAt = decodeLong(element.updatedAt),
        folderId = element.folderId,
        userId = element.user?.id,
        source = json.encodeToString(FolderMember.serializer(), element),
    )
}

/** Stores one comment row through the comment queries (the transaction bodies pass the store first). */
internal fun insertFolderComment(store: FolderCommentQueries, comment: FolderComment, json: Json) =
    store.insertFolderComment(comment, json)
