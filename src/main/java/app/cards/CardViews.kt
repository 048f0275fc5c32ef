@file:Suppress("UNCHECKED_CAST")

package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ContentHolder

/**
 * The confirm dialog and the titled message of ComposeHelpers.kt (showActionDialog, showTitledMessage;
 * that file is left out), in the compiled call form the merged lambdas use.
 */
object CardViews {
    /**
     * While [state] holds a pending action: a dialog titled [title] whose [action] button runs it;
     * either way out clears the pending action.
     */
    @JvmStatic
    fun HolderCard(state: ContentHolder, title: String?, action: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val pending = state.content.value as Function0<*>?
            if (pending != null) {
                AlertDialog(
                    onDismissRequest = { state.setContent(null) },
                    confirmButton = {
                        TextButton(onClick = {
                            state.setContent(null)
                            pending.invoke()
                        }) { Text(action ?: "OK") }
                    },
                    modifier = modifier ?: Modifier,
                    title = { Text(title ?: "") },
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A title over a divider and a message, then a Cancel ([onDismiss]) and an OK ([onConfirm]) button at the end. */
    @JvmStatic
    fun ActionCard(title: String?, message: String?, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(title ?: "", style = MaterialTheme.typography.titleLarge)
                HorizontalDivider(thickness = 1.dp)
                Text(message ?: "")
                Spacer(Modifier.height(16.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") }
                    Button(onClick = { onConfirm.invoke() }) { Text("OK") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
