package app.data.sync

import app.action.FolderEntryAction
import app.core.Local
import app.core.Remote
import app.result.ReadableState

/** The two halves of a folder entry action: applying it to the local store, then sending it to the server. */
internal interface ActionProcessor {
    suspend fun groupActions(action: FolderEntryAction): Local<FolderEntryAction>

    suspend fun processActions(action: Remote<FolderEntryAction>): ReadableState<*>
}
