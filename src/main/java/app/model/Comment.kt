package app.model

import folder.entities.FolderComment

/** A folder's comment, under the name the folder cards use (app.links.CommentListContent). */
typealias Comment = FolderComment
