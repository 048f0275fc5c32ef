package app.usecase

import result.ActionBatch
import app.action.MarkAsRead
import app.data.sync.SyncRepository
import ff.e_2
import folder.entities.Folder
import java.time.Clock

class TimestampSuspendAction(
    private val repoStore: ClockRepoStoreAction,
    private val folder: Folder, ) {
    /**
     * Submits a [MarkAsRead] operation for __folder__ stamped with the current UTC time.
     */
    suspend fun execute(): ActionBatch {
        val folder = folder
        // The instant is read on each execute call rather than at construction, so a reused
        // instance stamps the current time.
        return (repoStore.repo as SyncRepository).processOperation(MarkAsRead(folder, e_2(Clock.systemUTC().instant())))
    }
}
