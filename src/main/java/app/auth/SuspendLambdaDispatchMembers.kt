package app.auth

import app.folder.comments.FolderCommentsUseCase
import app.folder.entries.FolderEntriesUseCase
import app.navigation4.CallbackDispatcher
import app.usecase.RepoAction
import folder.entities.Folder
import folder.entities.FolderComment
import kotlinx.coroutines.flow.Flow

/**
 * The comments of the folder, as the use case gives them (SuspendLambdaDispatch calls it observe):
 * the use case's invoke (RepoAction), whose body is the bound reference's case 16 in CallbackDispatcher.
 */
@Suppress("UNCHECKED_CAST")
fun FolderCommentsUseCase.observe(folder: Folder): Flow<List<FolderComment>> =
    CallbackDispatcher(
        1, this, RepoAction::class.java, "invoke",
        "invoke(Lcom/cyralor/sync/folder/entities/Folder;)Lkotlinx/coroutines/flow/Flow;", 0, 16
    ).invoke(folder) as Flow<List<FolderComment>>

/** The entries of the folder, as GetEntries gives them (SuspendLambdaDispatch calls it observe). */
fun FolderEntriesUseCase.observe(folder: Folder) = invoke(folder)
