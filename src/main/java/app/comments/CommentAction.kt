package app.comments

import folder.entities.FolderComment

/** An action on a folder's comments, sent from the comments screen. */
sealed interface CommentAction

/** Brings the folder's comments up to date by syncing the folders. */
data object CommentLoad : CommentAction

/** Posts a new comment with this text. */
data class CommentPoll(val text: String) : CommentAction

/** Replaces the text of an existing comment. */
data class CommentSave(val comment: FolderComment, val text: String) : CommentAction

/** Deletes a comment. */
data class CommentDelete(val comment: FolderComment) : CommentAction
