package folderentries

import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder

/**
 * A list's entries with the folder they belong to, in one of two variants FolderMutation kind 3 switches
 * between by its flag (true: [Members], false: [Requests]), keeping folder and entries.
 */
sealed interface Entries {
    val selectedFolder: PermissionScopedFolder?
    val entries: List<FolderEntry>
}

data class Members(val folder: PermissionScopedFolder?, override val entries: List<FolderEntry>) : Entries {
    override val selectedFolder: PermissionScopedFolder? get() = folder
}

data class Requests(val folder: PermissionScopedFolder?, override val entries: List<FolderEntry>) : Entries {
    override val selectedFolder: PermissionScopedFolder? get() = folder
}
