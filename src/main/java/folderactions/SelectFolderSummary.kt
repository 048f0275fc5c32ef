package folderactions

import folders.FolderSummary

/** A folder picked from a folder list. */
data class SelectFolderSummary(val folder: FolderSummary)
