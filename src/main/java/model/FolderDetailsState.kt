package model

/** The loaded folder details (the view model's idle state), under the name the top bar uses. */
typealias FolderDetailsState = folderui.FolderDetailsState
