package folderactions

// The folder list screen's name for the folders use case.
typealias GetFoldersAction = folders.GetFolders
