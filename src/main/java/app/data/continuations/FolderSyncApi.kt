package app.data.continuations

import app.id.Id
import app.result.ReadableState
import app.sync.folder.FolderSyncSnapshot
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import kotlinx.datetime.Instant

/** The server's folder sync endpoints: changes since an instant, and members, entries and comments by id. */
interface FolderSyncApi {
    suspend fun syncAll(sinceInstant: Instant): ReadableState<FolderSyncSnapshot>

    suspend fun fetchMembers(listIds: List<Id>): ReadableState<List<FolderMember>>

    suspend fun fetchEntries(entryIds: List<Id>): ReadableState<List<FolderEntry>>

    suspend fun fetchComments(commentIds: List<Id>): ReadableState<List<FolderComment>>
}
