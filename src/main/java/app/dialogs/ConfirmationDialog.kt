/*
 * Lays out a confirmation as a column padded 16 dp: the title and message texts, then a row whose
 * Cancel and Confirm buttons call the given callbacks.
 */
package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A confirmation: [title], [message], Cancel ([onDismiss]) and Confirm ([onConfirm]). */
@Composable
fun ConfirmationDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(title)
        Text(message)
        Row {
            // Nothing here holds whether the dialog is shown, so onDismiss and onConfirm must
            // close it themselves.
            TextButton(onClick = onDismiss) { Text("Cancel") }
            TextButton(onClick = onConfirm) { Text("Confirm") }
        }
    }
}
