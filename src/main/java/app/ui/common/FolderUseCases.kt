package app.ui.common

// The names the map's base view model and the review view model use for the folder use cases.

typealias GetFoldersUseCase = folders.GetFolders

typealias FoldersUseCase = folders.GetFolders

typealias GetFoldersWithEntryUseCase = folders.GetFoldersWithEntryUseCase

typealias FolderWithEntriesUseCase = folders.GetFoldersWithEntryUseCase
