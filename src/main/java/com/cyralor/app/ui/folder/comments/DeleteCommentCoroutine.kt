/*
 * Deletes the comment carried by a CommentDelete action. It builds a request action over the view
 * model's delete repo and runs it inside that repo storage's transaction.
 */
package com.cyralor.app.ui.folder.comments

import folder.entities.Folder
import app.comments.CommentAction as CommentHolder
import app.comments.CommentDelete as DeleteComment
import app.offline.MutexGuardedStorage
import app.usecase.RepoStoreAction
import app.usecase.RequestSuspendAction

suspend fun DeleteCommentCoroutine(
    viewModel: CommentsViewModel,
    folder: Folder,
    result: CommentHolder,
): Any? {
    val repo = viewModel.deleteComment as RepoStoreAction
    val action = RequestSuspendAction(repo, folder, (result as DeleteComment).comment, null)
    return (repo.store as MutexGuardedStorage).runInTransaction(action)
}
