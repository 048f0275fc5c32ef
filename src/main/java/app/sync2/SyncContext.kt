package app.sync2

import app.action.MemberEdit as MemberUpdate
import folder.entities.Folder
import folder.entities.MemberBuilder as MemberDraft
import app.folders.ItemCreator
import repository.SyncRepo
import storage.AttributeStore
import support.EditBase

class SyncContext(
    val repo: SyncRepo,
    val store: AttributeStore,
    val build: ItemCreator
) : EditBase()
{
    // Builds the member from the draft, then writes it through the repository
    fun buildAction(folder: Folder, draft: MemberDraft) = suspend {
        // The member is created inside the lambda, so each run builds it anew.
        repo.handleAction(MemberUpdate(folder, build(folder, draft)))
    }
}
