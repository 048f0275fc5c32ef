@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** The dialog that edits a comment's text, in compiled call form (…, composer, changed). */
object FileInfoDialog {
	/** Shows [text] for editing; "Save" hands the edited text to [onConfirm], "Cancel" runs [onDismiss]. */
	fun content(text: String, onConfirm: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			var value by remember(text) { mutableStateOf(text) }
			AlertDialog(
				onDismissRequest = { onDismiss.invoke() },
				confirmButton = { TextButton(onClick = { (onConfirm as (Any?) -> Any?).invoke(value) }) { Text("Save") } },
				dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
				title = { Text("Edit comment") },
				text = { OutlinedTextField(value = value, onValueChange = { value = it }) },
			)
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}

/** A section's title row: the [title] slot (a (Composer, Int) text) in the title style, with the section [kind]. */
object SectionTitles {
	@JvmStatic
	fun title(kind: Any?, modifier: androidx.compose.ui.Modifier?, trailing: Any?, title: Any, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			androidx.compose.material3.ProvideTextStyle(androidx.compose.material3.MaterialTheme.typography.titleMedium) {
				(title as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
