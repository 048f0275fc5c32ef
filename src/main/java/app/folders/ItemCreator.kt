/*
 * Builds the folder member record to be saved for a draft, by either updating the stored member or
 * creating a new one. If the repository already has a member with the draft's id, that member is
 * returned with only its role and update time changed. Otherwise a new member is made for the
 * current user in the given folder, with every timestamp set to now.
 */
package app.folders

import repository.SyncRepo as SyncRepository
import app.time.FormattedTimestamp
import app.time.Timestamp
import app.time.TimestampFormat
import app.ui.getOrThrow
import app.ui.getSuccessValue
import app.user.GetCurrentUser
import app.usecase.UpsertFolderMember
import folder.entities.Folder
import folder.entities.FolderMember
import folder.entities.MemberBuilder as FolderMemberDraft
import java.time.Clock
import kotlinx.coroutines.flow.first

class ItemCreator(
    private val repo: SyncRepository,
    private val getCurrentUser: GetCurrentUser,
) : UpsertFolderMember {
    override suspend fun invoke(
        folder: Folder,
        draft: FolderMemberDraft,
    ): FolderMember {
        // Any exception from the lookup is caught by runCatching rather than thrown, including
        // first() on a flow that emits nothing.
        val existing = runCatching {
            repo.getFolderMember(draft.id).first()
        }.getSuccessValue()
        // Every stored field is kept except role, which comes from the draft, and updatedAt, which
        // becomes now; the positional arguments depend on FolderMember's parameter order.
        if (existing != null) return with(existing) {
            FolderMember(
                id,
                folderId,
                email,
                draft.role,
                user,
                lastViewedAt,
                createdAt,
                now()
            )
        }
        // A failed current-user lookup escapes through getOrThrow, so no member is built without a
        // user.
        return FolderMember(
            id = draft.id,
            folderId = folder.id,
            email = null,
            role = draft.role,
            user = getCurrentUser()
                .getOrThrow()
                .toUser(),
            lastViewedAt = now(),
            createdAt = now(),
            updatedAt = now(),
        )
    }

    /**
     * Each call reads the UTC clock again and formats the instant with the UTC format.
     */
    private fun now(): FormattedTimestamp = Timestamp(Clock.systemUTC().instant()).format(TimestampFormat.UTC)
}
