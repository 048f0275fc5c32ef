package app.plugin

import app.action.FolderEntryAction
import com.github.michaelbull.result.Result

/** Sends a queued folder entry action to the server. */
interface EntryActionProcessor {
    suspend fun processActions(action: FolderEntryAction): Result<*, *>
}
