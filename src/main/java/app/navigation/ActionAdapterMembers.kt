package app.navigation

import L2.O_2
import action.model.Add
import app.entries.DeleteEntry
import app.entries.EditEntry
import folder.entities.FolderEntry
import kotlinx.io.Buffer

// ActionAdapter's names for what its kinds hand on.

/** Kind 0: the navigate call's options builder goes to the caller's builder block as it is. */
internal fun NavOptionsBuilder(builder: O_2): O_2 = builder

/** The default kind: an entry to create goes out as the Add action carrying it. */
internal fun Create(entry: FolderEntry): Add = Add(listOf(entry))

/** Kind 5: an edit hands on its builder. */
internal val EditEntry.update get() = builder

/** Kind 5: a delete hands on its entry. */
internal val DeleteEntry.update get() = entry

/** Kind 24: true once every byte of the buffer has been read. */
internal fun Buffer.z(): Boolean = exhausted()
