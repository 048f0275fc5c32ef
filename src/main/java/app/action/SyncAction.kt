package app.action

/**
 * A comment action of the folder sync: Add ("comment_add"), Delete ("comment_delete"),
 * CommentUpdate ("comment_update") and MarkAsRead ("comment_mark_as_read").
 */
sealed interface SyncAction : BaseFolderAction
