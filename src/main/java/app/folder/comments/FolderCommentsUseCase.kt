package app.folder.comments

import app.model.RepoBase

/** The merged suspend lambdas' name for the folder comments use case (FolderDetailsViewModel's getComments). */
typealias FolderCommentsUseCase = RepoBase
