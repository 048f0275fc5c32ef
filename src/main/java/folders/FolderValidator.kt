package folders

import app.result.ReadableState
import folder.entities.Folder

/**
 * Leaves a folder (the edit screen's reorderEntriesUseCase, run for EditAction.Move: a member's "Leave list").
 * The component resolves it from Koin (SwitchingProvider case 5).
 */
abstract class FolderValidator {
    abstract suspend fun runInTransaction(folder: Folder): ReadableState<Unit>
}
