package app.links

import folder.entities.FolderComment
import kotlinx.datetime.Instant

/** When the comment was written: the newest of a card's comments is the one previewed. */
val FolderComment.timestamp: Instant get() = createdAt
