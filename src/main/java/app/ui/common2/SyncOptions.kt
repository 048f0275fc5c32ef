package app.ui.common2

import folder.entities.PermissionScopedFolder
import kotlin.coroutines.Continuation

/**
 * The combine step of FolderViewModel.buildFolderFlow (kind 2): the folder list and the folders
 * that already hold the item give each folder (the user's, with the user's role) paired with whether
 * its folder is one holding the item, in list order. [arity] and [continuation] are the compiled lambda's own arguments.
 */
@Suppress("UNUSED_PARAMETER")
class SyncOptions(arity: Int, continuation: Continuation<*>?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(folders: Any?, containing: Any?): Any? {
        val holding = (containing as Collection<*>?).orEmpty()
        return (folders as List<*>).map { folder -> folder to ((folder as PermissionScopedFolder).folder in holding) }
    }
}
