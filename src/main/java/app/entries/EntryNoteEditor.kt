@file:JvmName("EntryViewsKt")
@file:JvmMultifileClass

package app.entries

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import folder.entities.FolderEntry

/**
 * An entry's note as an editable field (ProfileComposeWrapper's last kind restarts it): each edit
 * asks for the entry with the new note, as an [EditEntry] handed to [onChange]. The first commit calls it
 * but lacks it (its EntryTextField edits the name).
 */
@Composable
fun noteEditor(entry: FolderEntry, onChange: (ChangeEvent) -> Unit) {
    OutlinedTextField(
        value = entry.note,
        onValueChange = { onChange(EditEntry(entry.toBuilder(note = it))) },
        label = { Text("Note") },
    )
}
