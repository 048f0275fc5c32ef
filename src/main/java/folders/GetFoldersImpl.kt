package folders

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.user.GetCurrentUser
import app.util2.FolderAction
import app.util2.FolderRepository
import app.flow.SyncStateStore
import app.id.PrivateUser
import app.session.CurrentUserStore
import com.github.michaelbull.result.get
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's folders as the local folder store holds them, each with the user's role on
 * it (FolderAction kind 0: owner, else the role of the user's member row, else unknown), again on
 * every change of the folders or members. The user is the one the lists API's session stores
 * ("current-user", as ObserveBuildsUseCase follows it): none until its first token refresh stores it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class GetFoldersImpl(private val folders: FolderRepository, private val currentUser: GetCurrentUser) : GetFolders {
    override fun invoke(): Flow<List<PermissionScopedFolder>> {
        val store = currentUser as SyncStateStore
        return CurrentUserStore.createSerializer(store.prefs, store.json).asFlow()
            .mapNotNull { (it.get() as PrivateUser?)?.id }
            .distinctUntilChanged()
            .flatMapLatest { account ->
                val scoped = FolderAction(0, folders.json, account)
                folders.store.withMember(account).asFlow().mapToList(Dispatchers.IO).map { rows ->
                    rows.map { scoped(it.first, it.second) as PermissionScopedFolder }
                }
            }
    }
}
