package app.list

import folder.entities.Folder

/**
 * folders is nullable, so null stays distinct from an empty set; insertion order is kept.
 */
data class Selected(
    val folders: LinkedHashSet<Folder>?
) : ListAction
