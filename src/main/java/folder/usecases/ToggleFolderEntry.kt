package folder.usecases

import folder.entities.FolderEntryBuilder

/**
 * Adds the built entries to their folders (the map's save-to-list sheet). The sync module gives
 * the implementation; TrackingFolderEntryAdder wraps it to log each added item.
 */
abstract class ToggleFolderEntry {
    abstract suspend fun addFolderEntries(entries: List<FolderEntryBuilder>)

    /** The map view model calls the use case directly. */
    suspend operator fun invoke(entries: List<FolderEntryBuilder>) = addFolderEntries(entries)
}
