/*
 * Handles folder entry actions in two stages. groupActions writes an action into the local
 * repository and returns it as Local. processActions turns a Remote action into EntryService calls
 * and merges their ReadableState results. groupActions resolves a FolderToggle into concrete
 * deletes and adds, and processActions rejects a toggle as unsupported.
 */
package app.data.sync

import app.action.EntryAdd
import app.action.EntryDelete
import app.action.EntryEdit
import app.action.EntryReorder
import app.action.FolderEntryAction
import app.action.FolderToggle
import app.action.GroupedActions
import app.core.Local
import app.core.Remote
import app.core.unsupported
import app.data.continuations.EntryService
import app.result.ReadableState
import app.result.combine
import app.util2.FolderEntryRepository
import folder.entities.FolderEntry
import kotlinx.coroutines.flow.first

internal class FolderActionProcessor(val dao: FolderEntryRepository, val api: EntryService) :
    ActionProcessor {

    /**
     * Writes the action to the local repository and returns it unchanged, except for FolderToggle,
     * which is replaced by the deletes and adds it produced.
     */
    override suspend fun groupActions(action: FolderEntryAction): Local<FolderEntryAction> {
        when(action) {
            is EntryAdd -> {
                dao.insertAll(action.entries)
                return Local(action)
            }
            is EntryDelete -> {
                dao.deleteAll(action.entries)
                return Local(action)
            }
            is EntryEdit -> {
                dao.update(action.entry)
                return Local(action)
            }
            is EntryReorder -> {
                dao.updateRanks(action.folder, action.entries)
                return Local(action)
            }
            is GroupedActions -> {
                // Each nested action is applied in list order, and the original group is returned.
                action.actions.forEach {
                    groupActions(it)
                }
                return Local(action)
            }
            is FolderToggle -> {
                // Entries already in the folder are removed, the others are added.
                val toDelete = mutableListOf<FolderEntry>()
                val toInsert = mutableListOf<FolderEntry>()
                for(entry in action.entries) {
                    // Reads the first emission of the lookup for the same item in this folder. For
                    // example, if entry A is already present and entry B is absent, A is deleted
                    // and B is inserted.
                    val exists: FolderEntry? = dao.entryByItem(action.folder, entry.item.toEntry()).first()
                    if (exists != null) {
                        dao.delete(exists)
                        toDelete.add(exists)
                    } else {
                        dao.insert(entry)
                        toInsert.add(entry)
                    }
                }
                // Only non-empty lists become actions, so toggling only entries that are already
                // present yields a single EntryDelete.
                val actions = buildList<FolderEntryAction> {
                    if(toDelete.isNotEmpty()) {
                        add(EntryDelete(action.folder, toDelete)) }
                    if(toInsert.isNotEmpty()) {
                        add(EntryAdd(action.folder, toInsert))
                    }
                }
                // Throws IllegalStateException when the toggle carried no entries, because both
                // lists are then empty.
                check(actions.isNotEmpty()) { "Cannot group an empty list of actions" }
                return Local(GroupedActions(actions))
            }
        }
    }

    override suspend fun processActions(action: Remote<FolderEntryAction>): ReadableState<*> =
        when (val value = action.value) {
            is EntryAdd -> value.entries.map { api.addEntry(it.rebuild()) }.combine()
            is EntryDelete -> api.deleteEntries(value.folder, value.entries)
            is EntryEdit -> api.updateEntry(value.folder, value.entry.rebuild())
            is FolderToggle -> action.unsupported("Toggle should be offline only action")
            is EntryReorder -> api.rankEntries(value.folder, value.entries)
            is GroupedActions -> value.actions.map { processActions(Remote(it)) }.combine()
        }
}
