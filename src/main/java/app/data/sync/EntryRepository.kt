package app.data.sync

import app.action.FolderEntryAction
import app.result.ReadableState

/**
 * The folder entry repository the entry action handlers (app.sync.folder2) hold.
 */
interface EntryRepository {
    /** Applies the entry action locally and queues it for the server; the result carries the action as applied. */
    suspend fun processActions(action: FolderEntryAction): ReadableState<FolderEntryAction>
}
