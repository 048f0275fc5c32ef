/*
 * Stores FolderEntry rows through the generated entry queries. Each insert, delete or update batch
 * runs as one transaction, with FolderEntryTransaction picked by a kind code. getFolderEntry
 * exposes a single row as a Flow. reconcile brings the local table in line with a server
 * ChangeSet.
 */
package app.util2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import folder.entities.FolderEntry
import app.id.Id
import app.folder.store.FolderEntryQueries
import app.model2.AppDatabase2
import app.sync.serial.ChangeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

internal class FolderEntryStore(json: Json, appDb: AppDatabase2) : FolderEntryRepository {
    public val json: Json
    public val db: FolderEntryQueries

    init {
        this.json = json
        db = appDb.folderEntryQueries
    }

    override fun insert(entities: List<FolderEntry>) {
        // Kind 1 is the insert branch in FolderEntryTransaction, so the whole list commits or
        // rolls back together.
        runInTransaction(db = db, body = FolderEntryTransaction(entities, this, 1))
    }

    override fun delete(entities: List<FolderEntry>) {
        // Kind 0 deletes by each entity's id.
        runInTransaction(db = db, body = FolderEntryTransaction(entities, this, 0))
    }

    override fun update(entities: List<FolderEntry>) {
        // Kind 2 falls to the update branch, which rewrites every stored column.
        runInTransaction(db = db, body = FolderEntryTransaction(entities, this, 2))
    }

    /**
     * The query is turned into a Flow that emits again when the table is notified of changes, and
     * rows are mapped with json::folderEntry on the IO dispatcher.
     */
    override fun getFolderEntry(id: Id): Flow<FolderEntry> = db.folderEntry(
        uuid = id,
        mapper = json::folderEntry
    ).asFlow().mapToOne(Dispatchers.IO)

    suspend fun reconcile(delta: ChangeSet<FolderEntry>, localData: suspend (List<Id>) -> List<FolderEntry>): Boolean {
        val serverIds = delta.ids
        val localIds = db.getAll().executeAsList().map { it.uuid }.toSet()
        val deltaIds = delta.change.map { it.id }.toSet()
        // Local ids the server no longer has are removed; server ids that are neither
        // stored locally nor carried by the delta still have to be fetched.
        val removedIds = localIds - serverIds
        // For example, server {a,b,c,d}, local {a,x} and delta {b} give removed {x} and fetch
        // {c,d}.
        val dataToFetch = (serverIds - (localIds + deltaIds)).toList()

        val remoteData = when {
            // The callback is skipped when nothing is missing.
            dataToFetch.isEmpty() -> emptyList()
            else -> localData(dataToFetch)
        }

        // Deletes run before inserts inside one transaction. Entries carried by the delta and
        // fetched entries both go through insertFolderEntry.
        runInTransaction(db = db, body = {
            removedIds.forEach { removedId ->
                db.deleteEntry(removedId)
            }

            (delta.change + remoteData).forEach { entry ->
                insertFolderEntry(db, entry, json)
            }
        })

        // Always returns true once the transaction finishes.
        return true
    }
}
