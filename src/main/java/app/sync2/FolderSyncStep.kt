package app.sync2

import result.ActionResult
import sync.FolderSync

/** Runs the folder pull (RemoteSynchronizer's step after the invitation went out, so the folder's new member shows). */
internal suspend fun FolderSync.run(): ActionResult = invoke()
