/*
 * Posts a new comment. It emits the text on readFlow, runs a fetch action inside the add repo's
 * storage transaction, waits 100 ms, then emits null and returns the posted state.
 */
package com.cyralor.app.ui.folder.comments

import folder.entities.Folder
import folder.entities.FolderCommentBuilder
import app.id.IdFactory
import kotlinx.coroutines.delay
import app.comments.CommentAction as CommentHolder
import app.comments.CommentPoll as PostComment
import app.offline.MutexGuardedStorage
import app.result.ReadableState
import app.usecase.FetchSuspendAction
import app.usecase.RepoStoreBuildConfig
import kotlin.time.Duration.Companion.milliseconds

suspend fun PollCommentCoroutine(
    viewModel: CommentsViewModel,
    result: CommentHolder,
    folder: Folder,
): ReadableState<*> {
    viewModel.readFlow.emit((result as PostComment).text)
    val repo = viewModel.addComment as RepoStoreBuildConfig
    val comment = FolderCommentBuilder(result.text, folder.id, null, IdFactory.empty())
    val action = FetchSuspendAction(repo=repo, folder=folder, folderComment=comment, onRawData=null)
    val posted: ReadableState<*> = (repo.store as MutexGuardedStorage).runInTransaction(action)
    delay(100.milliseconds)
    // readFlow holds the pending text only while the post runs, and this null clears it.
    viewModel.readFlow.emit(null)
    return posted
}
