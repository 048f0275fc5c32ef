/*
 * Applies a folder action to the local store only. Each kind of action maps to one insert, update
 * or delete on dao, and the same action is returned wrapped in Local.
 */
package app.data.sync

import app.action.Create
import app.action.FolderAction
import app.action.FolderDelete
import app.action.FolderEdit
import app.action.FolderLeave
import app.core.Local
import app.data.api.FolderService
import app.util2.FolderStore

internal class FolderActionHandler(
    val dao: FolderStore,
    val api: FolderService
) : LocalFolderActionHandler {
    override suspend fun handleAction(action: FolderAction): Local<FolderAction> {
        when (action) {
            is Create -> {
                dao.insert(action.folder)
            }
            is FolderEdit -> {
                dao.update(action.folder)
            }
            is FolderDelete -> {
                dao.delete(action.folder)
            }
            is FolderLeave -> {
                // Leaving a folder removes it from the local store in the same way that deleting
                // it does.
                dao.delete(action.folder)
            }
        }
        return Local(action)
    }
}
