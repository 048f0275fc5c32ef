@file:Suppress("UNCHECKED_CAST")

package nav

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.confirm.ConfirmDialog

/** The confirmation dialog of a screen, in compiled form (…, composer, changed). */
object Navigators {
    /** A ConfirmDialog remembered by the caller's composition. */
    @JvmStatic
    fun rememberNavigator(composer: Composer): ConfirmDialog {
        val body: @Composable () -> ConfirmDialog = { remember { ConfirmDialog() } }
        return (body as Function2<Composer, Int, ConfirmDialog>).invoke(composer, 0)
    }

    /**
     * Draws the dialog while an action is pending: Continue runs it, Cancel and dismissing drop it.
     * A null modifier, title or text leaves that part at its default (none).
     */
    @JvmStatic
    fun navigationHost(dialog: ConfirmDialog, modifier: Modifier?, title: String?, text: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (dialog.pending != null) {
                AlertDialog(
                    onDismissRequest = { dialog.dismiss() },
                    confirmButton = { TextButton(onClick = { dialog.confirm() }) { Text("Continue") } },
                    modifier = modifier ?: Modifier,
                    dismissButton = { TextButton(onClick = { dialog.dismiss() }) { Text("Cancel") } },
                    title = if (title != null) ({ Text(title) }) else null,
                    text = if (text != null) ({ Text(text) }) else null,
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
