package app.data.sync

import app.action.FolderEntryAction
import app.plugin.EntryActionProcessor
import app.result.ReadableState

/**
 * The folder entry repository the entry action handlers (app.sync.folder2) hold; the offline queue
 * knows the same repository as its plugins' EntryActionProcessor (SyncPlugin.folderEntryRepository).
 */
interface EntryRepository : EntryActionProcessor {
    /** Applies the entry action locally and queues it for the server; the result carries the action as applied. */
    override suspend fun processActions(action: FolderEntryAction): ReadableState<FolderEntryAction>
}
