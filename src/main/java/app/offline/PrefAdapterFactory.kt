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

/** One preference type's stored entry. */
class PrefAdapter(val entry: PrefEntry)
