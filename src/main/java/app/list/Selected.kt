package app.list

import folder.entities.PermissionScopedFolder as Folder

/**
 * folders is nullable, so null stays distinct from an empty set; insertion order is kept.
 */
data class Selected(
    val folders: LinkedHashSet<Folder>?
) : ListAction {
    /** A selection of any set of folders, kept in the set's iteration order. */
    constructor(folders: Set<Folder>) : this(LinkedHashSet(folders) as LinkedHashSet<Folder>?)
}
