/*
 * Transaction body that inserts each given comment using the owning repository's store and JSON;
 * it serves as the body for insertAll.
 */
package app.util2

import app.cash.sqldelight.TransactionWithoutReturn
import folder.entities.FolderComment

internal class FolderCommentSyncTransaction(
    private val owner: FolderCommentRepository,
    private val items: List<FolderComment>
) : Function1<TransactionWithoutReturn, Unit> {

    override fun invoke(scope : TransactionWithoutReturn){
        items.forEach {
            insertFolderComment(owner.store,it,owner.json)
        }
    }
}
