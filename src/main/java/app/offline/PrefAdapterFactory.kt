package app.offline

import app.api.ApiEndpoints
import app.callback.PrefEntry
import app.offline.SyncTimeDecoder as EventFormats
import app.offline.SyncTimeEncoder as EventUtils
import app.offline.SyncTimeStore as ReviewDao
import app.map.layers.RefreshTokenBridge

class PrefAdapterFactory(private val prefs: ApiEndpoints) : SerializerFactory<PrefType>, app.sync.usecase.SerializerFactory {
    override fun invoke(
        type: PrefType
    ): app.datastore.DataStoreOps<Any?> {
        // List types become a composite of their member keys. Other types map to one stored key.
        val entry: PrefEntry = if (type is PrefListType) {
            CompositePreference(prefs, type.types)
        } else {
            ReviewDao(prefs, EventUtils, EventFormats).toPrefEntry(type.key)
        }
        // Both conversions are identity.
        return RefreshTokenBridge(
            entry,
            { value: Any? -> value },
            { value: Any? -> value }
        )
    }

    /** The stored entry of [type] (a PrefType), as a sync reset takes it to start it over. */
    fun toAdapter(type: Any?): PrefAdapter {
        type as PrefType
        return PrefAdapter(
            if (type is PrefListType) CompositePreference(prefs, type.types)
            else ReviewDao(prefs, EventUtils, EventFormats).toPrefEntry(type.key)
        )
    }
}

/** One preference type's stored entry; a sync kind's last sync time is kept in it as epoch millis. */
class PrefAdapter(val entry: PrefEntry) {
    /** The stored last sync time; a failure when none is stored or it can't be read. */
    suspend fun read(): kotlin.Result<app.time.Timestamp> {
        val stored = entry.read()
        val millis = if (stored.isOk) stored.value as? Long else null
        return if (millis != null) kotlin.Result.success(app.time.Timestamp(java.time.Instant.ofEpochMilli(millis)))
        else kotlin.Result.failure((if (stored.isErr) stored.error else null) ?: NoSuchElementException("No last sync time stored"))
    }

    suspend fun write(time: app.time.Timestamp): Boolean = entry.write(time.instant.toEpochMilli())
}
