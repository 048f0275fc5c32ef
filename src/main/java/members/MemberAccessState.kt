package members

import folder.entities.PermissionScopedFolder

/** The member access screen's state: the folder (with the viewer's role) whose members it shows. */
data class MemberAccessState(val details: PermissionScopedFolder)
