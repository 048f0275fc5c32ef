package com.cyralor.app.ui.folder.access

import android.content.Context
import app.lists.share.FolderScreenContent
import app.member.ShareFolder
import folder.entities.Folder
import sharing.ShareType
import sync.FolderSync
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** One run of the folder sync; its result. */
suspend fun FolderSync.run(): Any? = invoke()

/** How the folder is shared (the share action's type). */
val ShareFolder.target get() = type

/** Shares the folder: the share callback's kind 0 (ShareListCoroutine), run as a suspend call. */
suspend fun FolderScreenContent.share(context: Context, folder: Folder, target: ShareType): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> h(context, folder, target, continuation) }
