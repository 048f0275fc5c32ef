/*
 * Shows a text field seeded with initial, followed by a right-aligned row with Cancel and OK
 * buttons. Edits stay local until OK passes the current text to onChange, while Cancel calls
 * onCancel without it.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PermissionInputField {

    @Composable
    fun PermissionInputContent(
        initial: String,
        onChange: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        // remember has no key, so a later change to initial does not reset text the user has
        // already entered.
        var enteredOption by remember {mutableStateOf(initial) }
        TextField(
            value = enteredOption,
            onValueChange = {
                enteredOption = it
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            maxLines = 8,
            minLines = 1
        )
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
        ) {
            TextButton(onClick = onCancel) { Text("Cancel") }
            Button(onClick = { onChange(enteredOption) }) { Text("OK") }
        }
    }
}
