@file:Suppress("UNCHECKED_CAST")

package app.itemdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ActionAdapter

/**
 * The edit dialog of a settings row: [title] over a text field holding [value]. Save hands the
 * edited text to [action] and closes the dialog ([showDialog] = false); Cancel only closes it.
 * [kind] is the merged-lambda case it was built for.
 */
class ItemDialogContent(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val action: ActionAdapter?,
    @JvmField val showDialog: MutableState<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            var text by remember { mutableStateOf(value) }
            val show = showDialog as MutableState<Boolean>
            Surface(shape = MaterialTheme.shapes.large) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleLarge)
                    OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = { show.value = false }) { Text("Cancel") }
                        TextButton(onClick = {
                            action?.invoke(text)
                            show.value = false
                        }) { Text("Save") }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
