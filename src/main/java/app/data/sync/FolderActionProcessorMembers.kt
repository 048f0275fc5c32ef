package app.data.sync

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.id.ItemId
import app.util2.FolderEntryRepository
import app.util2.FolderEntryStore
import app.util2.folderEntry
import app.util2.getAll
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderEntryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The entry store's writes under the names FolderActionProcessor applies local entry actions with.

internal fun FolderEntryRepository.insertAll(entries: List<FolderEntry>) = insert(entries)

internal fun FolderEntryRepository.deleteAll(entries: List<FolderEntry>) = delete(entries)

internal fun FolderEntryRepository.insert(entry: FolderEntry) = insert(listOf(entry))

internal fun FolderEntryRepository.delete(entry: FolderEntry) = delete(listOf(entry))

internal fun FolderEntryRepository.update(entry: FolderEntry) = update(listOf(entry))

/** Stores the new ranks the reordered [entries] of [folder] carry. */
internal fun FolderEntryRepository.updateRanks(folder: Folder, entries: List<FolderEntry>) =
    update(entries.filter { it.folderId == folder.id })

/** The stored entry of [folder] holding the item [item] (null when the folder has none), kept up to date. */
internal fun FolderEntryRepository.entryByItem(folder: Folder, item: ItemId): Flow<FolderEntry?> {
    val store = this as FolderEntryStore
    return store.db.getAll().asFlow().mapToList(Dispatchers.IO).map { rows ->
        rows.map { store.json.folderEntry(it.uuid, it.source) }
            .firstOrNull { it.folderId == folder.id && it.item.fill == item }
    }
}

/** The key an entry's item is looked up by (its item id). */
internal fun Fill.toEntry(): ItemId = fill

/** The builder the lists API takes for this entry (id, folder, item, rank and note kept). */
internal fun FolderEntry.rebuild(): FolderEntryBuilder = toBuilder()
