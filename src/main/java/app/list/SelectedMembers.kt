package app.list

/** The lists screen's rows name the selection action SelectedFolders. */
typealias SelectedFolders = Selected
