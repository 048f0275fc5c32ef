/*
 * Is the transaction body that FolderEntryStore passes to runInTransaction for a batch of entries.
 * The kind code chooses the branch: 0 deletes by id, 1 inserts through insertFolderEntry, and any
 * other value updates existing rows. The database and JSON codec both come from the store.
 */
package app.util2

import app.cash.sqldelight.TransactionWithoutReturn
import folder.entities.FolderEntry

internal class FolderEntryTransaction(private val items: List<FolderEntry>, private val store: FolderEntryStore, private val kind: Int) : ((TransactionWithoutReturn) -> Unit) {
    override operator fun invoke(transactionScope: TransactionWithoutReturn) {
        when (kind) {
            0 -> {
                for (entity in items) {
                    // Each entry is removed by its id alone.
                    store.db.deleteEntry(entity.id)
                }
            }
            1 -> {
                for (entity in items) {
                    insertFolderEntry(store.db, entity, store.json)
                }
            }
            else -> {
                for (entity in items) {
                    // Every column is written, including source, which holds the whole entity
                    // re-encoded as JSON. The two timestamps are converted with decodeLong, and
                    // type comes from getRouteSourceName of the item. The row is matched by uuid.
                    store.db.update(
                        folderId = entity.folderId,
                        rank = entity.rank,
                        note = entity.note,
                        source = store.json.encodeToString(FolderEntry.Companion.serializer(), entity),
                        createdById = entity.createdBy,
                        updatedById = entity.updatedBy,
                        updatedAt = decodeLong(entity.updatedAt),
                        createdAt = decodeLong(entity.createdAt),
                        itemId = entity.item.fill,
                        type = getRouteSourceName(entity.item),
                        uuid = entity.id
                    )
                }
            }
        }
    }
}
