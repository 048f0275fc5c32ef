package common

import folder.entities.FolderRole

object Permissions {
    /**
     * Whether [role] grants at least [required]. Roles are ordered strongest first (OWNER, EDITOR,
     * VIEWER, PENDING); a null or UNKNOWN role grants nothing.
     */
    @JvmStatic
    fun includes(role: FolderRole?, required: FolderRole): Boolean =
        role != null && role != FolderRole.UNKNOWN && role.ordinal <= required.ordinal
}
