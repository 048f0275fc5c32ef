package folders

import app.result.ReadableState
import folder.entities.Folder

/**
 * Saves the order of a folder's entries (the edit screen's reorderEntriesUseCase). The component
 * resolves it from Koin (SwitchingProvider case 5).
 */
abstract class FolderValidator {
    abstract suspend fun runInTransaction(folder: Folder): ReadableState<Unit>
}
