package repository

import app.action.MemberAction
import app.id.Id
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow

/**
 * The folder member sync repository the member use cases (app.sync2) hold.
 */
interface SyncRepo {
    /** The stored member with this id, or null while there is none. */
    fun getFolderMember(id: Id): Flow<FolderMember?>

    /** Writes the member action (edit or delete). */
    suspend fun handleAction(action: MemberAction): Any?
}
