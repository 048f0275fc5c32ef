package entries

/** What an entry's overflow menu sends: a change to the entry (edit, delete, ...). */
typealias FolderAction = (app.entries.ChangeEvent) -> Unit
