package syncui

import app.list.SyncInfo
import app.sync.status.SyncStatus
import app.time.Timestamp
import kotlin.coroutines.Continuation

/**
 * The combine step (compiled suspend lambda: last sync time, sync status, continuation) that pairs
 * the last sync time with the live sync status into the lists screen's SyncInfo.
 */
class SyncStatusCombiner(val arity: Int, val continuation: Continuation<*>?, val kind: Int) :
    Function3<Any?, Any?, Continuation<*>, Any?> {
    override fun invoke(lastSync: Any?, status: Any?, continuation: Continuation<*>): Any? =
        SyncInfo(status as SyncStatus, lastSync as Timestamp)
}
