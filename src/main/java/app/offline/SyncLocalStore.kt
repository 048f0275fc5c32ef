package app.offline

import app.db.AppDatabase2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The sync module's LocalStore over the sync database: one block at a time (a Mutex serialises
 * them) runs inside one transaction of the database's Transacter, on a database thread; the
 * transaction commits when the block returns and rolls back when it throws.
 */
class SyncLocalStore(val db: AppDatabase2) : LocalStore {
    private val mutex = Mutex()

    override suspend fun <R> runInTransaction(block: suspend () -> R): R = mutex.withLock {
        withContext(Dispatchers.IO) {
            // The driver keeps its transaction on the calling thread, so the block runs on it.
            db.transactionWithResult { runBlocking { block() } }
        }
    }
}
