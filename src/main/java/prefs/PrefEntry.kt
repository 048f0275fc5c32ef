package prefs

import app.datastore.DataStoreOps
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * A stored preference of the sync core: read once, watched through [asFlow], written with [set]
 * and cleared. [flow] and [write] hand on to them, so an entry also serves as a [DataStoreOps].
 */
abstract class PrefEntry : DataStoreOps<Any?> {
    abstract fun asFlow(): Flow<Result<Any?, Throwable>>

    abstract suspend fun set(value: Any?): Boolean

    override fun flow(): Flow<Result<Any?, Throwable>> = asFlow()

    override suspend fun write(value: Any?): Boolean = set(value)
}
