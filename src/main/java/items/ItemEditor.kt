package items

import app.result.ReadableState
import folder.entities.Folder
import folder.entities.FolderEntry

/**
 * Saves the entries kept in a folder (the edit screen's saveEntriesUseCase). The component
 * resolves it from Koin (SwitchingProvider case 5).
 */
abstract class ItemEditor {
    abstract suspend fun runInTransaction(folder: Folder, entries: List<FolderEntry>): ReadableState<Unit>
}
