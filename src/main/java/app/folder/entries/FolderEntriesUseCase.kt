package app.folder.entries

import entries.GetEntries

/** The merged suspend lambdas' name for GetEntries. */
typealias FolderEntriesUseCase = GetEntries
