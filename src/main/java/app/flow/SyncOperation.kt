package app.flow

import app.prefs.entry.PrefEntry
import app.result.Ok
import app.result.ReadableState
import app.sync.base.BaseSyncOperation
import app.sync.module.SyncModule
import app.sync.module.impl.DefaultSyncModule
import app.sync.status.SyncEntry
import app.sync.usecase.SerializerFactory
import app.offline.PrefAdapterFactory
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SyncOperation(
    val getLastSync: SerializerFactory,
    modules: List<SyncModule>
) : BaseSyncOperation() {

    // entries of all modules, flattened
    val entries = ArrayList<SyncEntry>()

    /**
     * Entries are copied once at construction; modules added to the list later are not tracked.
     */
    init {
        modules.forEach { module ->
            entries.addAll((module as DefaultSyncModule).trackedEntries)
        }
    }

    /**
     * Refreshes every tracked entry in module order, then returns Ok(Unit).
     */
    override suspend fun syncModules(): ReadableState<Unit> {
        var result: ReadableState<Unit> = Ok(Unit)
        entries.forEach { entry ->
            ((getLastSync as PrefAdapterFactory).toAdapter(entry).entry as PrefEntry).refresh()
        }
        return result
    }

    /**
     * syncModules in compiled form, as its frame (IteratorContinuation) re-enters it: a call starts it
     * under a new frame; the frame coming back (its sign bit set) ends the call with its result.
     */
    @Suppress("UNCHECKED_CAST")
    fun syncModules(frame: Continuation<*>): Any? {
        if (frame is IteratorContinuation && frame.label < 0) {
            (frame.result as? kotlin.Result<Any?>)?.getOrThrow()
            return frame.result
        }
        val continuation = IteratorContinuation(this, frame as Continuation<Any?>)
        return suspend { syncModules() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

}
