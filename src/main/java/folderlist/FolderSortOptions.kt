package folderlist

import app.ui2.Sorter
import folder.entities.Folder

/** The orders the lists screen offers for the user's lists; the first is the initial one. */
object FolderSortOptions {
    val all: List<Sorter<Folder>> = listOf(
        Sorter("Recently updated", compareByDescending<Folder> { it.updatedAt }),
        Sorter("Name", compareBy<Folder, String>(String.CASE_INSENSITIVE_ORDER) { it.title }),
        Sorter("Recently created", compareByDescending<Folder> { it.createdAt }),
    )
}
