package folders

import app.result.ReadableState
import folder.entities.Folder

/**
 * Saves an edited folder (the edit screen's updateFolderUseCase). The component resolves it from
 * Koin (SwitchingProvider case 5).
 */
abstract class FolderUpdater {
    abstract suspend fun runInTransaction(folder: Folder): ReadableState<Unit>
}
