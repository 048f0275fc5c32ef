package app.sync.folder2

import app.data.sync.EntryRepository
import app.data.sync.FolderEntrySource
import app.id.ItemId
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.FolderEntry
import kotlinx.coroutines.flow.Flow

/** The id of an entry's item (AddNewEntriesAction compares the entries to add by it). */
internal val Fill.id: ItemId
    get() = fill

/** The stored entries of [folder], as the entry handlers check them before adding (AddNewEntriesAction). */
internal fun EntryRepository.entries(folder: Folder): Flow<List<FolderEntry>> = (this as FolderEntrySource).entries(folder)
