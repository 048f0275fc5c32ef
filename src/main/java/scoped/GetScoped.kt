package scoped

// The access screen's name for the folders use case (folders with the user's role on each).
typealias GetScoped = folders.GetFolders
