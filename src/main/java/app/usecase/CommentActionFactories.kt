package app.usecase

import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderCommentBuilder
import app.folders.NoteSaver
import app.id.IdFactory
import com.github.michaelbull.result.getOrThrow
import kotlin.coroutines.Continuation
import kotlinx.datetime.Clock
import java.util.UUID

// The comment coroutines build these actions in their compiled suspend-lambda form, with a trailing
// continuation (always null there); the action itself takes no continuation.

fun FetchSuspendAction(
    repo: RepoStoreBuildConfig,
    folder: Folder,
    folderComment: FolderCommentBuilder,
    onRawData: Continuation<*>?,
): FetchSuspendAction = FetchSuspendAction(repo, folder, folderComment)

/** The edit's comment goes in as its builder, which keeps the comment's id, folder and parent. */
fun CommitSuspendAction(
    repo: RepoStoreBuildAction,
    folder: Folder,
    folderComment: FolderComment,
    onRawData: Continuation<*>?,
): CommitSuspendAction = CommitSuspendAction(repo, folder, folderComment.toBuilder())

fun RequestSuspendAction(
    repo: RepoStoreAction,
    folder: Folder,
    comment: FolderComment,
    onRawData: Continuation<*>?,
): RequestSuspendAction = RequestSuspendAction(repo, folder, comment)

/**
 * The comment [content] stands for, as the signed-in user writes it now: a new comment (empty id)
 * gets a fresh id, an edited one keeps its own.
 */
suspend fun NoteSaver.saveNote(folder: Folder, content: FolderCommentBuilder): FolderComment {
    val user = userProvider().getOrThrow().toUser()
    val id = if (content.id == IdFactory.empty()) IdFactory.fromString(UUID.randomUUID().toString()) else content.id
    val now = Clock.System.now()
    return FolderComment(id, folder.id, user, content.body, now, now, content.parentId)
}
