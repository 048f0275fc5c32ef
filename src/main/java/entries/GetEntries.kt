package entries

import app.id.Id
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.flow.Flow

/**
 * The entries (trails and routes) of one folder. The details view model takes it as GetEntries,
 * the map view model as GetEntriesUseCase; the component resolves it from Koin
 * (AppComponent.resolveFolderItems).
 */
abstract class GetEntries {
    /** The entries of the folder with this id (the map view model's call). */
    abstract operator fun invoke(folderId: Id): Flow<List<FolderEntry>>

    operator fun invoke(folder: Folder): Flow<List<FolderEntry>> = invoke(folder.id)

    /** The entries of the folder the user sees. */
    operator fun invoke(folder: PermissionScopedFolder): Flow<List<FolderEntry>> = invoke(folder.folder)
}
