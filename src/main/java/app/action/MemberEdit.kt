/*
 * A member action naming a FolderMember within a Folder, serialized by MemberEditSerializer. Its
 * toString prints it as Edit, so its log text starts like a folder-level Edit.
 */
package app.action

import folder.entities.Folder
import folder.entities.FolderMember
import kotlinx.serialization.Serializable

@Serializable(with = MemberEditSerializer::class)
data class MemberEdit(
    override val folder: Folder,
    override val member: FolderMember,
) : MemberAction {
    // Printed under the action's short name
    override fun toString(): String = "Edit(folder=$folder, member=$member)"
}
