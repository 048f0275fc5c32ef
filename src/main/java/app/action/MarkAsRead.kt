/*
 * Serializable action pairing a folder with an Instant, tagged "comment_mark_as_read" in
 * polymorphic encoding.
 */
package app.action

import folder.entities.Folder
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("comment_mark_as_read") data class MarkAsRead(val folder: Folder, val timestamp: Instant): SyncAction
