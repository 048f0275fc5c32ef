package folder.usecases

import folder.entities.Folder
import folder.entities.FolderEntryBuilder

/**
 * Adds the built entries to the given folder (the folder details screen). The sync module gives
 * the implementation; TrackingEntryAdder wraps it to log each added item.
 */
abstract class AddEntry {
    abstract suspend fun addEntries(folder: Folder, entries: List<FolderEntryBuilder>)
}
