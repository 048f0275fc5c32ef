package folderlist

import app.ui2.Sorter
import folder.entities.PermissionScopedFolder

/** The orders the lists screen offers for the user's lists; the first is the initial one. */
object FolderSortOptions {
    val all: List<Sorter<PermissionScopedFolder>> = listOf(
        Sorter("Recently updated", compareByDescending<PermissionScopedFolder> { it.folder.updatedAt }),
        Sorter("Name", compareBy<PermissionScopedFolder, String>(String.CASE_INSENSITIVE_ORDER) { it.folder.title }),
        Sorter("Recently created", compareByDescending<PermissionScopedFolder> { it.folder.createdAt }),
    )
}
