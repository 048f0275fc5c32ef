package com.cyralor.app.ui.folder.comments

import app.datasource.DelegatingDataSource
import folder.entities.FolderComment
import sync.FolderSync

/** One run of the folder sync; its result. */
suspend fun FolderSync.sync(): Any? = DelegatingDataSource(this).load()

/** The edited comment: [comment] with the new body text (the compiled copy with its defaults mask). */
fun FolderComment.Companion.create(comment: FolderComment, body: String, mask: Int): FolderComment =
    comment.copy(body = body)
