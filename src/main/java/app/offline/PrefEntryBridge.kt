package app.offline

import app.datastore.MissingValueException
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The sync core's stored preference under the names CompositePreference uses: checkAll clears,
 * actionFlow watches, get reads, set writes. Each name hands on to the entry's own member, so an entry
 * that gives one of the two names (SyncTimeStore's entries give clear/asFlow/read, CompositePreference
 * gives checkAll/actionFlow/get) serves under both; an error that is no Throwable reads as no value.
 */
abstract class PrefEntryBridge : prefs.PrefEntry() {
    open suspend fun checkAll(): Boolean = clear()

    open fun actionFlow(): Flow<Result<Any?, Any?>> = asFlow()

    open suspend fun get(): Result<Any?, Any?> = read()

    override suspend fun clear(): Boolean = checkAll()

    override fun asFlow(): Flow<Result<Any?, Throwable>> = actionFlow().map { it.mapError(::toThrowable) }

    override suspend fun read(): Result<Any?, Throwable> = get().mapError(::toThrowable)

    private fun toThrowable(error: Any?): Throwable = error as? Throwable ?: MissingValueException()
}

/** The value a new in-memory preference holds before anything is set (CompositePreference kind 1). */
object NoValue

/** The success value, or null for an error. */
fun <V> Result<V, *>.getSuccessValue(): V? = if (isOk) value else null
