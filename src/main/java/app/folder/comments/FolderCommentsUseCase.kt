package app.folder.comments

import app.model.RepoBase
import folder.entities.Folder

/** The merged suspend lambdas' name for the folder comments use case (FolderDetailsViewModel's getComments). */
typealias FolderCommentsUseCase = RepoBase

/** The comments of the folder, as the use case gives them (SuspendLambdaDispatch calls it observe). */
fun FolderCommentsUseCase.observe(folder: Folder) = invoke(folder)
