package folders

/** FolderShareSection's name for the folder its share rows are built for (the callers pass a Folder). */
typealias ShareListState = folder.entities.Folder
