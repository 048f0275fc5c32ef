package app.flow

import app.offline.PrefAdapterFactory
import app.offline.PrefType
import app.time.Timestamp
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import synctypes.SyncType

/** The stored preference of one sync kind's last sync time, keyed by the kind's name. */
private class SyncTimePref(type: SyncType) : PrefType {
    override val key: String = type.name.lowercase()
}

/**
 * The last sync time of [type], as the lists screen asks for it; the epoch when it was never
 * synced.
 */
operator fun LastSyncTimeSource.invoke(type: SyncType): Flow<Timestamp> = flow {
    val stored = (getLastSyncTime as PrefAdapterFactory).toAdapter(SyncTimePref(type)).read()
    emit(stored.getOrElse { Timestamp(Instant.EPOCH) })
}
