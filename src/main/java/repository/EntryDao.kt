package repository

import app.data.sync.FolderStoreRepository

/**
 * The sync module's folder repository under the name ConfigBlock and DefinitionFactory2 use (built
 * from the folder store and the lists API repository).
 */
typealias EntryDao = FolderStoreRepository
