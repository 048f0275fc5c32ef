package app.data.sync

import folder.entities.FolderComment
import folder.entities.FolderCommentBuilder
import kotlinx.datetime.Instant

/** The instant in epoch millis, as the comment marker stores it. */
internal fun Instant.millis(): Long = toEpochMilliseconds()

/** The builder that replaces [comment] (its id, folder and parent kept), as SyncRepository calls it. */
internal fun FolderComment.Companion.toBuilder(comment: FolderComment): FolderCommentBuilder = comment.toBuilder()
