/*
 * Is the transaction body that FolderMemberStore runs for a batch of members. Kind 0 inserts
 * through insertFolderMember, kind 1 deletes by id, and any other value updates rows in place. It
 * uses the store's queries and JSON codec.
 */
package app.util2

import app.cash.sqldelight.TransactionWithoutReturn
import folder.entities.FolderMember

internal class FolderMemberTransaction(private val items: List<FolderMember>, private val store: FolderMemberStore, private val kind: Int) : ((TransactionWithoutReturn) -> Unit) {
    override operator fun invoke(transactionScope: TransactionWithoutReturn) {
        when (kind) {
            0 -> {
                for (member in items) {
                    insertFolderMember(db = store.db, element = member, json = store.json)
                }
            }
            1 -> {
                for (member in items) {
                    // Members are deleted by id alone.
                    store.db.deleteEntry(member.id)
                }
            }
            else -> {

                for (member in items) {

                    // The role is stored by its enum name. A missing lastViewedAt is stored as -1,
                    // and a member without a user gets a null userId. source keeps the whole
                    // member re-encoded as JSON.
                    store.db.update(
                        uuid = member.id,
                        email = member.email,
                        role = member.role.name,
                        lastViewedAt =  member.lastViewedAt?.let { decodeLong(it) } ?: -1L,
                        userId = member.user?.uuid,
                        updatedAt = decodeLong(member.updatedAt),
                        createdAt = decodeLong(member.createdAt),
                        folderId = member.folderId,
                        source =  store.json.encodeToString(FolderMember.Companion.serializer(), member)
                    )
                }
            }
        }
    }
}
