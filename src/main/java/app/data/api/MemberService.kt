package app.data.api

import com.github.michaelbull.result.Result
import failure.ErrorValue
import folder.entities.Folder
import folder.entities.FolderInvitation
import folder.entities.FolderMember
import folder.entities.MemberBuilder

/**
 * The members half of the lists API, as MemberApi serves it (MemberApi implements it through
 * app.data.continuations.RouteMarker, the name it is bound under).
 */
interface MemberService {
    suspend fun removeMember(folder: Folder, member: FolderMember): Result<Unit, ErrorValue>

    suspend fun addMember(folder: Folder, invitation: FolderInvitation?): Result<Unit, ErrorValue>

    suspend fun updateMember(folder: Folder, member: MemberBuilder): Result<Unit, ErrorValue>
}
