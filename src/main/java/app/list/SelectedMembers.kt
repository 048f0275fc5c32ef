package app.list

import folder.entities.Folder

/** Selected from any set of folders; the selection keeps the set's iteration order. */
fun Selected(folders: Set<Folder>): Selected = Selected(LinkedHashSet(folders) as LinkedHashSet<Folder>?)
