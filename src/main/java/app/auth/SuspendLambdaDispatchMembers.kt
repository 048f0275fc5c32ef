package app.auth

import app.folder.comments.FolderCommentsUseCase
import app.folder.entries.FolderEntriesUseCase
import folder.entities.Folder

/** The comments of the folder, as the use case gives them (SuspendLambdaDispatch calls it observe). */
fun FolderCommentsUseCase.observe(folder: Folder) = invoke(folder)

/** The entries of the folder, as GetEntries gives them (SuspendLambdaDispatch calls it observe). */
fun FolderEntriesUseCase.observe(folder: Folder) = invoke(folder)
