package app.auth

import app.datastore.DataStoreOps

/** Writes the lists API's tokens and user into their stores. */
object AuthProvider {
    suspend fun save(store: DataStoreOps<Any?>, value: Any?): Boolean = store.write(value)
}
