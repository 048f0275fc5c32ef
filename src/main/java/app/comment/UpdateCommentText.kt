package app.comment

import folder.entities.FolderComment

/**
 * Carries the comment and its new text, as the comment editor hands them to its update handler.
 */
data class UpdateCommentText(val comment: FolderComment, val text: String)
