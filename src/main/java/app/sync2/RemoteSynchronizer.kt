/*
 * Runs a folder sync as two steps in one coroutine scope: first the remote handling of the
 * request, then sync.run(), with each result bound into an AttributeCollector. A CollectorAbort
 * from a bind becomes the failure stored on that collector, and if both binds pass the result is
 * Success(Unit).
 */
package app.sync2

import sync.FolderSync as BuildBase
import folder.entities.Folder
import folder.entities.FolderInvitation
import kotlinx.coroutines.coroutineScope
import app.result.Result as Outcome
import app.result.Ok as Success
import binding.AttributeCollector
import binding.AttributeFailure as CollectorAbort
import repository.SyncRepo
import repository.SyncRepoImpl
import support.SyncBase

class RemoteSynchronizer(
    val repo: SyncRepo,
    val sync: BuildBase
) : SyncBase()
{
    override suspend fun synchronize(
        request: Folder,
        options: FolderInvitation
    ): Outcome<Unit>
    {
        // Declared outside the try so that the catch block can read the failure it holds.
        lateinit var receiver: AttributeCollector
        return try
        {
            coroutineScope {
                receiver = AttributeCollector(this)
                receiver.bind((repo as SyncRepoImpl).remote.handle(request, options))
                receiver.bind(sync.run())
                Success(Unit)
            }
        }
        catch (abort: CollectorAbort)
        {
            // An aborted step leaves its failure on the receiver
            receiver.failure!!
        }
    }
}
