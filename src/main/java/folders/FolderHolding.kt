package folders

import entries.FolderEntry
import folder.entities.Folder

/** The lists that hold the sheet's item, of the user's lists [entries]. */
fun toFolderItems(entries: List<FolderEntry>): List<Folder> = entries.filter { it.value }.map { it.folder }
