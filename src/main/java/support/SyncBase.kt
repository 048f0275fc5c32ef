package support

import folder.entities.Folder
import folder.entities.FolderInvitation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The folder invitation use case (app.sync2.RemoteSynchronizer): sends the invitation, then runs the build.
 * The share sheet's invite (ShareListCoroutine) calls it under its minified name gd.c_2.a.
 */
abstract class SyncBase : gd.c_2 {
    abstract suspend fun synchronize(request: Folder, options: FolderInvitation): Any?

    override fun a(list: Folder, invitation: FolderInvitation, continuation: ze.c_2): Any? =
        suspend { synchronize(list, invitation) }.startCoroutineUninterceptedOrReturn(continuation)
}
