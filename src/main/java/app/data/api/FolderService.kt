package app.data.api

/**
 * The folders half of the lists API (FolderActionHandler's remote side): the list calls ListApi
 * serves, under the name the folder handler holds them.
 */
typealias FolderService = app.data.continuations.ListRepository
