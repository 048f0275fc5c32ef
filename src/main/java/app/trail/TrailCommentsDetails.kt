package app.trail

import folder.entities.FolderComment
import folder.entities.PermissionScopedFolder

/** A comment of a folder's comment list. */
typealias Comment = FolderComment

/**
 * A folder's comments as the screen holds them: the folder with the user's role, the signed-in
 * user, the comments, and whether the user may only view them. Pending until both the folder and
 * the user are known; Loaded and Labeled always have both.
 */
sealed interface TrailCommentsDetails {
    val folderId: PermissionScopedFolder?
    val user: User?
    val comments: List<Comment>
    val viewOnly: Boolean
}

data class PendingTrailDetails(
    override val folderId: PermissionScopedFolder?,
    override val user: User?,
    override val comments: List<Comment>,
    override val viewOnly: Boolean,
) : TrailCommentsDetails

data class LoadedTrailDetails(
    override val folderId: PermissionScopedFolder,
    override val user: User,
    override val comments: List<Comment>,
    override val viewOnly: Boolean,
) : TrailCommentsDetails

/** Loaded, with a label shown above the comments. */
data class LabeledTrailDetails(
    override val folderId: PermissionScopedFolder,
    override val user: User,
    override val comments: List<Comment>,
    val label: String,
    override val viewOnly: Boolean,
) : TrailCommentsDetails
