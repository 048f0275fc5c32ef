package com.cyralor.app.ui.folder.comments

import folder.entities.FolderComment

/** The edited comment: [comment] with the new body text (the compiled copy with its defaults mask). */
fun FolderComment.Companion.create(comment: FolderComment, body: String, mask: Int): FolderComment =
    comment.copy(body = body)
