package members

import folder.entities.Folder
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow

/**
 * The members of one folder. The details view model takes it as GetMembers, the access view model
 * as GetFolderMembers; the component resolves it from Koin (AppComponent.resolveAccess).
 */
abstract class GetMembers {
    abstract operator fun invoke(folder: Folder): Flow<List<FolderMember>>
}
