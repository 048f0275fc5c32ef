package entries

import folder.entities.Folder

/** One of the user's lists for the open sheet's item, and whether it holds the item ([value]). */
data class FolderEntry(val folder: Folder, val value: Boolean)
