/*
 * Returns a composable field showing the entry's name; submitted text goes through a remembered
 * EditActionDispatcher, and endClick runs the given cancel action.
 */
package app.entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import folder.entities.FolderEntry
import ui.InputFields

internal fun EntryTextField(
    entry: FolderEntry,
    onSelect: ((ChangeEvent) -> Unit)
): @Composable (() -> Unit) -> Unit = { onCancel ->
    val name = entry.name
    val onEdit = remember(onSelect, entry) { EditActionDispatcher(onSelect, entry) }
    InputFields.PermissionInputField(
        current = name,
        onClick = onEdit,
        endClick = onCancel,
    )
}
