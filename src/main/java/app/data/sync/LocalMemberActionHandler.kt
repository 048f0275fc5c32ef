package app.data.sync

import app.action.MemberAction
import app.core.Local
import app.util2.FolderMemberRepository
import folder.entities.FolderMember

/** Applies a member action to the local member store only (FolderMemberActionHandler). */
interface LocalMemberActionHandler {
    suspend fun handleAction(action: MemberAction): Local<MemberAction>
}

/** The one-member writes FolderMemberActionHandler makes, through the store's list writes. */
internal fun FolderMemberRepository.update(member: FolderMember) = update(listOf(member))

internal fun FolderMemberRepository.delete(member: FolderMember) = delete(listOf(member))
