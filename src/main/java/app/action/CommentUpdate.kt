/*
 * Pairs a Folder with a FolderComment as a SyncAction, encoded by CommentUpdateSerializer.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderComment
import kotlinx.serialization.Serializable

@Serializable(with = CommentUpdateSerializer::class)
data class CommentUpdate(
	val folder: Folder,
	val comment: FolderComment
) : SyncAction
