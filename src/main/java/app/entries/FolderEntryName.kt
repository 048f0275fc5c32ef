package app.entries

import folder.entities.FolderEntry

/** The text the entry editor shows and edits: the entry's note (EditActionDispatcher writes it back). */
internal val FolderEntry.name: String
    get() = note
