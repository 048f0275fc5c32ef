package folders

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.user.GetCurrentUser
import app.util2.FolderAction
import app.util2.FolderRepository
import com.github.michaelbull.result.getOrThrow
import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's folders as the local folder store holds them, each with the user's role on
 * it (FolderAction kind 0: owner, else the role of the user's member row, else unknown), again on
 * every change of the folders or members.
 */
internal class GetFoldersImpl(private val folders: FolderRepository, private val currentUser: GetCurrentUser) : GetFolders {
    override fun invoke(): Flow<List<PermissionScopedFolder>> = flow {
        val account = currentUser().getOrThrow().id
        val scoped = FolderAction(0, folders.json, account)
        emitAll(
            folders.store.withMember(account).asFlow().mapToList(Dispatchers.IO).map { rows ->
                rows.map { scoped(it.first, it.second) as PermissionScopedFolder }
            }
        )
    }
}
