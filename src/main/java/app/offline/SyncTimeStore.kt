package app.offline

import app.api.ApiEndpoints
import app.callback.PrefEntry
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Sync times of the sync core kept in a named key-value store: each key holds one Long, written by
 * [encoder] and read back by [decoder]. [toPrefEntry] gives the stored preference of one key.
 */
class SyncTimeStore(val prefs: ApiEndpoints, val encoder: SyncTimeEncoder, val decoder: SyncTimeDecoder) {

    fun toPrefEntry(key: String): PrefEntry = object : PrefEntryBridge() {
        override fun asFlow(): Flow<Result<Any?, Throwable>> =
            prefs.observe(key).map { state -> state.map { decoder.decode(it as String) } }

        // A value that is not a Number fails the cast.
        override suspend fun set(value: Any?): Boolean =
            prefs.put(key, encoder.encode((value as Number).toLong()))

        override suspend fun read(): Result<Any?, Throwable> = asFlow().first()

        override suspend fun clear(): Boolean = prefs.remove(key)
    }
}

/** Writes a sync time as its decimal digits. */
object SyncTimeEncoder {
    fun encode(value: Long): String = value.toString()
}

/** Reads a sync time written by [SyncTimeEncoder]. */
object SyncTimeDecoder {
    fun decode(text: String): Long = text.toLong()
}
