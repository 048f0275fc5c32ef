package app.data.sync

import app.action.EntryAdd
import app.action.EntryDelete
import app.action.EntryEdit
import app.action.EntryReorder
import app.action.FolderEntryAction
import app.action.FolderToggle
import app.action.GroupedActions
import app.offline4.OfflineActionRepository
import app.result.Ok
import app.result.ReadableState
import app.util2.FolderEntryStore
import app.util2.folderEntry
import app.util2.getAll
import entries.GetEntriesImpl
import folder.entities.Folder
import folder.entities.FolderEntry

/**
 * The folder entry repository: an entry action is written to the local entry store first and then
 * queued in the offline action queue, which the sync loop sends to the lists API. A toggle is
 * resolved locally into the deletes and adds it made, and that is what is queued.
 */
internal class EntryRepositoryImpl(
    private val store: FolderEntryStore,
    private val queue: OfflineActionRepository,
) : EntryRepository, FolderEntrySource {
    /** The stored entries of [folder], as the entries use case lists them (the entry handlers check them before adding). */
    override fun entries(folder: Folder) = GetEntriesImpl(store)(folder)

    override suspend fun processActions(action: FolderEntryAction): ReadableState<FolderEntryAction> {
        val applied = apply(action)
        // A group is queued as the actions it holds: the queue's serializers know each of them, not the group.
        if (applied is GroupedActions) applied.actions.forEach { queue.saveAction(it) } else queue.saveAction(applied)
        return Ok(applied)
    }

    /** The stored entries of [folder], in rank order. */
    fun entriesOf(folder: Folder): List<FolderEntry> =
        store.db.getAll().executeAsList()
            .map { store.json.folderEntry(it.uuid, it.source) }
            .filter { it.folderId == folder.id }
            .sortedBy { it.rank }

    private fun apply(action: FolderEntryAction): FolderEntryAction = when (action) {
        is EntryAdd -> action.also { store.insert(it.entries) }
        is EntryDelete -> action.also { store.delete(it.entries) }
        is EntryEdit -> action.also { store.update(listOf(it.entry)) }
        is EntryReorder -> action.also { store.update(it.entries) }
        is GroupedActions -> GroupedActions(action.actions.map { apply(it) })
        is FolderToggle -> {
            // Entries whose item the folder already holds are removed, the others are added.
            val stored = entriesOf(action.folder)
            val toDelete = stored.filter { old -> action.entries.any { it.item == old.item } }
            val toInsert = action.entries.filter { new -> stored.none { it.item == new.item } }
            check(toDelete.isNotEmpty() || toInsert.isNotEmpty()) { "Cannot group an empty list of actions" }
            GroupedActions(buildList {
                if (toDelete.isNotEmpty()) add(apply(EntryDelete(action.folder, toDelete)))
                if (toInsert.isNotEmpty()) add(apply(EntryAdd(action.folder, toInsert)))
            })
        }
        else -> action
    }
}
