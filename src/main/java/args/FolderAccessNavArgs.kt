package args

/** The access screen's arguments: the folder's id, the same FolderNavArgs the other folder screens take. */
typealias FolderAccessNavArgs = serialization.FolderNavArgs
