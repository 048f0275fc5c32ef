/*
 * Serializable bundle of folder sync data: folders as a plain list, members, entries and comments
 * each as a ChangeSet, and the comment read times.
 */
package app.sync.folder

import app.sync.serial.ChangeSet
import folder.entities.ActionHandler
import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderCommentSerializer
import folder.entities.FolderEntry
import folder.entities.FolderEntrySerializer
import folder.entities.FolderSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Element serializers are attached to each type argument, so the custom serializers apply inside
 * the lists and change sets; only commentsRead has a renamed key.
 */
@Serializable
@SerialName("com.cyralor.sync.folder.entities.remote.FolderSyncSnapshot")
data class FolderSyncSnapshot(
    val folders: List<@Serializable(with= FolderSerializer::class) Folder>,
    val members: ChangeSet<ActionHandler>,
    val entries: ChangeSet<@Serializable(with= FolderEntrySerializer::class) FolderEntry>,
    val comments: ChangeSet<@Serializable(with= FolderCommentSerializer::class) FolderComment>,
    @SerialName("comments_read")
    val commentsRead: List<FolderCommentRead>,
)
