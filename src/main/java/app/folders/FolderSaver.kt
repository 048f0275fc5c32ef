package app.folders

import app.build.BuildFolder
import repository.LocalStore
import user.CurrentUserProvider

/**
 * The folder builder step of the folder use cases (BuildUseCase, BuildFolderUseCase cast their
 * builder to this class), built by DefinitionFactory2 from the current user provider and the local
 * store.
 */
class FolderSaver(
    val currentUserProvider: CurrentUserProvider,
    val dataStore: LocalStore,
) : BuildFolder
