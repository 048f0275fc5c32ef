package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import picker.FolderPickerState

/**
 * The list picker of a trail's or scout route's sheet: the user's lists, checked where they hold
 * the item; a tap checks or unchecks a list. Done hands [onResult] the entries to add; dismissing
 * hands it Unit. No state: no dialog.
 */
@Composable
fun FolderPickerDialog(state: FolderPickerState?, onResult: (Any) -> Unit) {
    if (state == null) return
    AlertDialog(
        onDismissRequest = { onResult(Unit) },
        confirmButton = { TextButton(onClick = { onResult(state.result()) }) { Text("Done") } },
        title = { Text("Add to list") },
        text = {
            Column {
                for (folder in state.folders) {
                    val checked = state.checked[folder.id] == true
                    Row(
                        Modifier.fillMaxWidth().clickable { state.checked[folder.id] = !checked }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked, onCheckedChange = { state.checked[folder.id] = it })
                        Text(folder.title)
                    }
                }
            }
        },
    )
}
