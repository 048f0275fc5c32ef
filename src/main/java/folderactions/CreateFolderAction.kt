package folderactions

import folder.entities.CreateListRequest

/**
 * Creates a folder. The list view model takes it as CreateFolderAction, the map view model as
 * CreateFolderUseCase; the component resolves it from Koin (AppComponent.resolveSessionManager).
 */
abstract class CreateFolderAction {
    abstract suspend operator fun invoke(request: CreateListRequest)

    /** PersistFolderItemCoroutine's name for the same call. */
    suspend fun save(request: CreateListRequest) = invoke(request)
}
