package app.data.continuations

import com.github.michaelbull.result.Result
import failure.ErrorValue
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntryBuilder

/**
 * The entries half of the lists API, as EntryApi serves it; FolderActionProcessor sends the queued
 * entry actions through it.
 */
interface EntryService {
    suspend fun addEntry(entry: FolderEntryBuilder): Result<Unit, ErrorValue>

    suspend fun deleteEntries(folder: Folder, entries: List<FolderEntry>): Result<Unit, ErrorValue>

    suspend fun rankEntries(folder: Folder, ranks: List<FolderEntry>): Result<Unit, ErrorValue>

    suspend fun updateEntry(folder: Folder, entry: FolderEntryBuilder): Result<Unit, ErrorValue>
}
