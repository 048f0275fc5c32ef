package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog over the current screen, shown while show is true; onDismiss is called on Back or outside taps. */
@Composable
fun AppDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean,
    content: @Composable () -> Unit
) {
    if (show) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
            content()
        }
    }
}
