/*
 * Change event carrying a builder with an entry's edited values applied.
 */
package app.entries

import folder.entities.FolderEntryBuilder

data class EditEntry(
    val builder: FolderEntryBuilder
) : ChangeEvent {
    override fun toString(): String = "Edit(builder=$builder)"
}
