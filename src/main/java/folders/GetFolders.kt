package folders

import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's folders, each with the user's permission on it. The folder view models
 * take it as GetFolders (details, comments), GetScoped (access), GetFoldersAction (list) and
 * GetFoldersUseCase / FoldersUseCase (map, add review); the component resolves it from Koin
 * (AppComponent.resolveFolderStore).
 */
abstract class GetFolders {
    abstract operator fun invoke(): Flow<List<PermissionScopedFolder>>
}
