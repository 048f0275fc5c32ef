package app.datastore

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * One stored value: read once, watched as a flow, written and cleared. A value that was never
 * stored reads as an error ([MissingValueException]); writes and clears report whether they took.
 */
interface DataStoreOps<T> {
    suspend fun clear(): Boolean

    fun flow(): Flow<Result<T, Throwable>>

    suspend fun read(): Result<T, Throwable>

    suspend fun write(value: T): Boolean
}
