/*
 * Saves an edited comment. It builds an updated FolderComment from the CommentSave's comment and
 * new text, then commits it through the update repo inside its storage transaction and returns the
 * result.
 */
package com.cyralor.app.ui.folder.comments

import folder.entities.Folder
import folder.entities.FolderComment
import app.comments.CommentAction as CommentHolder
import app.comments.CommentSave as EditComment
import app.offline.MutexGuardedStorage
import app.usecase.CommitSuspendAction
import app.usecase.RepoStoreBuildAction

suspend fun SaveCommentCoroutine(
    viewModel: CommentsViewModel,
    folder: Folder,
    result: CommentHolder,
): Any? {
    val repo = viewModel.updateComment as RepoStoreBuildAction
    val folderComment = FolderComment.create((result as EditComment).comment, result.text, 6)
    val action = CommitSuspendAction(repo, folder, folderComment, null)
    return (repo.store as MutexGuardedStorage).runInTransaction(action)
}
