package folders

import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.flow.Flow

/**
 * The user's folders, each with the user's role on it, as they change. The folder screens pick
 * their folder out of this list by id, and the map's save-to-list sheet shows it.
 */
fun interface GetFolders {
    operator fun invoke(): Flow<List<PermissionScopedFolder>>
}

// The map and review view models name the same use case GetFoldersUseCase.
typealias GetFoldersUseCase = GetFolders
