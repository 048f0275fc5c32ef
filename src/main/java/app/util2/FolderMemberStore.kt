/*
 * Stores FolderMember rows through the generated member queries, running each batch write as one
 * transaction with FolderMemberTransaction. Its kind codes differ from the entry store's: here 0
 * inserts, 1 deletes and 2 updates. getFolderMember exposes one row as a Flow. reconcile removes
 * local members the server no longer lists, fetches missing ones, and inserts them along with the
 * delta.
 */
package app.util2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import folder.entities.FolderMember
import app.id.Id
import app.folder.store.FolderMemberQueries
import app.model2.AppDatabase2
import app.sync.serial.ChangeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

internal class FolderMemberStore(json: Json, appDb: AppDatabase2) : FolderMemberRepository {
    public val json: Json
    public val db: FolderMemberQueries

    init {
        this.json = json
        db = appDb.folderMemberQueries
    }

    override fun insert(entities: List<FolderMember>) {
        // Kind 0 is the insert branch for this class, unlike FolderEntryStore, where 0 deletes.
        runInTransaction(
            db = db,
            body = FolderMemberTransaction(
                kind = 0,
                items = entities,
                store = this
            )
        )
    }

    override fun delete(entities: List<FolderMember>) {
        // Kind 1 deletes each member by id.
        runInTransaction(
            db = db,
            body = FolderMemberTransaction(
                kind = 1,
                items = entities,
                store = this
            )
        )
    }

    override fun update(entities: List<FolderMember>) {
        // Kind 2 reaches the update branch, which rewrites all columns.
        runInTransaction(
            db = db,
            body = FolderMemberTransaction(
                kind = 2,
                items = entities,
                store = this
            )
        )
    }

    /**
     * Emits again whenever the member table is notified of changes, mapping rows with
     * json::folderMember on the IO dispatcher.
     */
    override fun getFolderMember(id: Id): Flow<FolderMember> = db.folderMember(
        uuid = id,
        mapper = json::folderMember
    ).asFlow().mapToOne(Dispatchers.IO)

    suspend fun reconcile(delta: ChangeSet<FolderMember>, localData: suspend (List<Id>) -> List<FolderMember>): Boolean {
        val serverIds = delta.ids
        val localIds = db.getAll().executeAsList().map { it.uuid }.toSet()
        val deltaIds = delta.change.map { it.id }.toSet()
        // Local ids the server no longer has are removed; server ids that are neither
        // stored locally nor carried by the delta still have to be fetched.
        val removedIds = localIds - serverIds
        // For example, server {m1,m2,m3}, local {m1,m9} and delta {m2} give removed {m9} and fetch
        // {m3}.
        val dataToFetch = (serverIds - (localIds + deltaIds)).toList()

        val remoteData = when {
            // The fetch callback is only called when some server id is neither local nor in the
            // delta.
            dataToFetch.isEmpty() -> emptyList()
            else -> localData(dataToFetch)
        }

        // Removals and inserts share one transaction, so a failure leaves the table as it was.
        // Deletes run first.
        runInTransaction(db = db, body = {
            removedIds.forEach { removedId ->
                db.deleteEntry(removedId)
            }

            (delta.change + remoteData).forEach { member ->
                insertFolderMember(db = db, element = member, json = json)
            }
        })

       // The result is always true, so callers cannot tell whether anything changed.
       return true
    }

}
