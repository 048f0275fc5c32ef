package app.action

import folder.entities.Folder
import folder.entities.FolderMember

/** An action on a folder's member: MemberDelete ("member_delete") and MemberEdit ("member_edit"). */
sealed interface MemberAction : BaseFolderAction {
    val folder: Folder
    val member: FolderMember
}
