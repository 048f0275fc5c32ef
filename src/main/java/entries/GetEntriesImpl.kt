package entries

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.id.Id
import app.util2.FolderEntryStore
import app.util2.folderEntry
import app.util2.getAll
import folder.entities.FolderEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The entries of a folder as the local entry store holds them, in rank order, again on every change. */
internal class GetEntriesImpl(private val store: FolderEntryStore) : GetEntries() {
    override fun invoke(folderId: Id): Flow<List<FolderEntry>> =
        store.db.getAll().asFlow().mapToList(Dispatchers.IO).map { rows ->
            rows.map { store.json.folderEntry(it.uuid, it.source) }
                .filter { it.folderId == folderId }
                .sortedBy { it.rank }
        }
}
