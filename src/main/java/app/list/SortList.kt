package app.list

import folder.entities.FolderEntry

/** Sort the list the given entry belongs to. */
data class SortList(val entry: FolderEntry)
