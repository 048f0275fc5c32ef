/*
 * Writes folders to the local database through the generated folder queries, storing title, note
 * as description, owner id and the full JSON in source. Each batch method runs in one transaction.
 * syncAll hands the list to FolderSyncTransaction, so the table ends up holding exactly those
 * folders.
 */
package app.util2

import app.database.AppDatabase2
import app.support.decodeLong
import folder.entities.Folder
import kotlinx.serialization.json.Json

class FolderRepository(json: Json, db: AppDatabase2) : FolderStore {
    val json = json
    val store = db.folderQueries
    override fun insertAll(folders: List<Folder>){
        store.transaction {
            folders.forEach {
                store.insert(
                    uuid = it.id,
                    createdAt = decodeLong(it.createdAt),
                    updatedAt = decodeLong(it.updatedAt),
                    userId = it.owner.id,
                    source = json.encodeToString(Folder.serializer(), it),
                    title = it.title,
                    description = it.note
                )
            }
        }
    }

    override fun deleteAll(folders: List<Folder>){
        store.transaction {
            // Rows are deleted by uuid alone, so no other field of the passed folders is used.
            folders.forEach { store.delete(it.id) }
        }
    }

    override fun updateAll(folders: List<Folder>){
        store.transaction {
            folders.forEach {
                // Unlike insert, this update passes no owner id.
                store.update(
                    title = it.title,
                    updatedAt = decodeLong(it.updatedAt),
                    source = json.encodeToString(Folder.serializer(), it),
                    createdAt = decodeLong(it.createdAt),
                    description = it.note,
                    uuid = it.id
                )
            }
        }
    }

    fun syncAll(folders: List<Folder>){
        store.transaction(body = FolderSyncTransaction(this, folders))
    }
}
