/*
 * Pairs a SyncRepo with an AttributeStore and builds suspend lambdas that pass a MemberEdit for a
 * folder member to the repository.
 */
package app.sync2

import app.action.MemberEdit
import folder.entities.Folder
import folder.entities.FolderMember as MemberFolder
import repository.SyncRepo
import storage.AttributeStore
import support.StoreBase

class RepoStoreHolder(
    val repo: SyncRepo,
    val store: AttributeStore
) : StoreBase()
{
    // Deferred write of the member edit through the repository
    fun editAction(folder: Folder, member: MemberFolder) = suspend {
        repo.handleAction(MemberEdit(folder, member))
    }
}
