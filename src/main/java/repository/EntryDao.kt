package repository

import app.data.continuations.ListRepository
import storage.FolderDao

/**
 * One of the folder sync's workers, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory2 from the folder store and the lists API repository; nothing calls a member
 * of it.
 */
class EntryDao(
    val folderDao: FolderDao,
    val listRepository: ListRepository,
)
