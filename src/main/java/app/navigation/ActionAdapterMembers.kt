package app.navigation

import action.model.Add
import app.entries.DeleteEntry
import app.entries.EditEntry
import folder.entities.FolderEntry
import kotlinx.io.Buffer

// ActionAdapter's names for what its kinds hand on.

/** The default kind: an entry to create goes out as the Add action carrying it. */
internal fun Create(entry: FolderEntry): Add = Add(listOf(entry))

/** Kind 5: an edit hands on its builder. */
internal val EditEntry.update get() = builder

/** Kind 5: a delete hands on its entry. */
internal val DeleteEntry.update get() = entry

/** Kind 24: true once every byte of the buffer has been read. */
internal fun Buffer.z(): Boolean = exhausted()
