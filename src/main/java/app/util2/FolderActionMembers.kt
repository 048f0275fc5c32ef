package app.util2

import folder.entities.FolderRole
import folder.entities.MemberRole

/** The folder role a member's role grants, called as a plain function by FolderAction kind 0. */
internal fun mapRole(role: MemberRole): FolderRole = role.mapRole()
