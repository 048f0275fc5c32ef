package app.sync.folder2

import app.data.sync.EntryRepository
import app.folders.FolderNotesLoader
import app.offline.LocalStore

/**
 * The entry edit use case EntryLoadLambda runs for: [build] loads the edited entry, [repo] takes it
 * as one EntryEdit; [store] is kept alongside, as by the other entry handlers.
 */
class EntryEditHandler(val store: LocalStore, val repo: EntryRepository, val build: FolderNotesLoader)
