package com.cyralor.app.ui.folder.comments

import app.datasource.DelegatingDataSource
import sync.FolderSync

/** One run of the folder sync; its result. */
suspend fun FolderSync.sync(): Any? = DelegatingDataSource(this).load()
