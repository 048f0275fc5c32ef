package support

import folder.entities.Folder
import folder.entities.FolderInvitation

/** The folder invitation use case (app.sync2.RemoteSynchronizer): sends the invitation, then runs the build. */
abstract class SyncBase {
    abstract suspend fun synchronize(request: Folder, options: FolderInvitation): Any?
}
