/*
 * Exposes one named boolean in a ReviewStore as DataStoreOps: flag wraps store and name in Flag,
 * whose clear, flow and write forward to the store under that same name.
 */
package serial

import app.datastore.DataStoreOps
import app.model2.ReviewStore
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** One-time flags (onboarding shown, and the like) over a ReviewStore. */
object PreferenceFlags {
    @JvmStatic
    fun flag(store: ReviewStore, name: String): DataStoreOps<Boolean> = Flag(store, name)

    private class Flag(private val store: ReviewStore, private val name: String) : DataStoreOps<Boolean> {
        override suspend fun clear(): Boolean = store.remove(name)

        override fun flow(): Flow<Result<Boolean, Throwable>> = store.observe(name)

        // Suspends until the observed flow's first emission and returns it, whether success or
        // failure.
        override suspend fun read(): Result<Boolean, Throwable> = flow().first()

        override suspend fun write(value: Boolean): Boolean = store.put(name, value)
    }
}
