package app.folders

import app.build.BuildFolder
import com.github.michaelbull.result.getOrThrow
import folder.entities.CreateListRequest
import folder.entities.Folder
import folderactions.toNewFolder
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
) : BuildFolder {
    /** The request as a folder owned by the signed-in user (FetchRequestStep's create, RequestStep's edit payload). */
    suspend fun saveFolder(request: CreateListRequest): Folder =
        request.toNewFolder(currentUserProvider().getOrThrow().toUser())
}
