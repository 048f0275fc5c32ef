package logging

import app.datasource.SyncDataSource
import app.result.Ok
import app.result.ReadableState
import app.time.Timestamp
import com.github.michaelbull.result.getOrThrow
import com.github.michaelbull.result.map
import kotlin.coroutines.Continuation
import kotlinx.datetime.Instant

/**
 * The pull step DelegatingDataSource runs under the pull runner (`LoggingPlugin(3, null, 7)`): a
 * suspend lambda of the data source and the last sync time. It asks the server for the lists'
 * changes since that time and writes them into the local stores: the lists (the server's set
 * replaces the stored one), their members, entries and comments (each change set's ids are the
 * server's whole set: other local rows go, missing ones are fetched by id), and the comments' read
 * times. A failed answer is the step's result; the runner then leaves the stored sync time.
 */
class LoggingPlugin(val arity: Int, val continuation: Continuation<*>?, val index: Int) :
    suspend (SyncDataSource, Timestamp) -> ReadableState<*> {
    override suspend fun invoke(source: SyncDataSource, lastSyncTime: Timestamp): ReadableState<*> {
        val since = Instant.fromEpochSeconds(lastSyncTime.instant.epochSecond, lastSyncTime.instant.nano)
        return source.api.syncAll(since).map { snapshot ->
            source.folders.syncAll(snapshot.folders)
            source.members.reconcile(snapshot.members) { ids -> source.api.fetchMembers(ids).getOrThrow { IllegalStateException("$it") } }
            source.entries.reconcile(snapshot.entries) { ids -> source.api.fetchEntries(ids).getOrThrow { IllegalStateException("$it") } }
            source.comments.syncFolderComments(snapshot.comments) { ids -> source.api.fetchComments(ids).getOrThrow { IllegalStateException("$it") } }
            source.comments.syncLastRead(snapshot.commentsRead)
        }
    }
}
