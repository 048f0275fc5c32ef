package app.offline

import app.callback.PrefEntry
import app.model2.ReviewStore
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The stored flag of this name as a preference entry: watched through the store, written as a
 * flag, and cleared (removed from the store) when set to null.
 */
fun ReviewStore.toPrefEntry(name: String): PrefEntry = object : PrefEntry() {
    override fun asFlow(): Flow<Result<Any?, Throwable>> = observe(name).map { it }

    override suspend fun set(value: Any?): Boolean =
        if (value == null) remove(name) else put(name, value as Boolean)

    override suspend fun clear(): Boolean = remove(name)

    override suspend fun read(): Result<Any?, Throwable> = observe(name).first()
}
