/*
 * Transaction body for FolderRepository.syncAll that upserts every given folder, then deletes each
 * stored folder whose uuid is not in the list.
 */
package app.util2

import app.cash.sqldelight.TransactionWithoutReturn
import app.support.decodeLong
import folder.entities.Folder

internal class FolderSyncTransaction(
    private val owner: FolderRepository,
    private val items: List<Folder>
    ) : Function1<TransactionWithoutReturn, Unit> {

    override fun invoke(scope : TransactionWithoutReturn){
        val ids = items.map { it.id }.toSet()
        items.forEach {
            owner.store.upsert(
                title = it.title,
                updatedAt = decodeLong(it.updatedAt),
                userId = it.owner.id,
                source = owner.json.encodeToString(Folder.serializer(), it),
                createdAt = decodeLong(it.createdAt),
                description = it.note,
                uuid = it.id
            )
        }
        // Remove stored folders that are not part of the synced list
        owner.store.getAll().executeAsList()
            .map { it.uuid }
            .filter { it !in ids }
            .forEach { owner.store.delete(it) }
    }
}
