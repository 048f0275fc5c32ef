/*
 * Serializable action holding a folder and a comment, tagged "comment_add" in polymorphic
 * encoding.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderComment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("comment_add") data class Add(val folder: Folder, val comment: FolderComment): SyncAction
