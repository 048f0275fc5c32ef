package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The dialog the "Community Consensus" heading opens. */
object ConsensusInfoDialog {
    /**
     * Shows the dialog until [onDismiss] closes it (its button or a tap outside). A [containerColor]
     * of 0 keeps the default; [text] is the optional body.
     */
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?, containerColor: Long, onDismiss: Function0<*>, text: (@Composable () -> Unit)?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
            modifier = modifier ?: Modifier,
            title = { Text("Community Consensus") },
            text = text,
            containerColor = if (containerColor == 0L) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        )
    }
}
