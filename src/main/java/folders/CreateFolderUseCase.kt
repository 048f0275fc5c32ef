package folders

/** The map view model's name for folderactions.CreateFolderAction. */
typealias CreateFolderUseCase = folderactions.CreateFolderAction
