package app.data.sync

import folder.entities.Folder
import folder.entities.FolderEntry
import kotlinx.coroutines.flow.Flow

/** What an entry repository lists a folder's stored entries from (the entry repository implementation gives it). */
interface FolderEntrySource {
    /** The stored entries of [folder], emitted again whenever they change. */
    fun entries(folder: Folder): Flow<List<FolderEntry>>
}
