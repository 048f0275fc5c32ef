package app.offline

/**
 * The sync module's local database: runs a block in one transaction and returns its result.
 */
interface LocalStore {
    suspend fun <R> runInTransaction(block: suspend () -> R): R
}
