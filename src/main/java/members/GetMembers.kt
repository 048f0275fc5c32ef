package members

import app.navigation4.CallbackDispatcher
import app.sync2.RepoHolder
import folder.entities.Folder
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow

/**
 * The members of one folder. The details view model takes it as GetMembers, the access view model
 * as GetFolderMembers; the component resolves it from Koin (AppComponent.resolveAccess). The member
 * use case's dependency holder (app.sync2.RepoHolder, under the name SupportBase) is its implementation.
 */
abstract class GetMembers {
    /**
     * The folder's members from the member store, newest state as it changes: the use case's invoke
     * (RepoHolder), whose body is the bound reference's case 19 in CallbackDispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(folder: Folder): Flow<List<FolderMember>> =
        CallbackDispatcher(
            1, this, RepoHolder::class.java, "invoke",
            "invoke(Lcom/cyralor/sync/folder/entities/Folder;)Lkotlinx/coroutines/flow/Flow;", 0, 19
        ).invoke(folder) as Flow<List<FolderMember>>
}
