@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The banner of a loaded yes/no result in compiled call form: [result] true reads "Done", false "Failed", null
 * (not known) "Unknown"; a tap hands the result to [onClick].
 */
fun resultBanner(result: Boolean?, modifier: Modifier?, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
	val body: @Composable () -> Unit = {
		val text = when (result) { true -> "Done"; false -> "Failed"; null -> "Unknown" }
		Text(
			text,
			(modifier ?: Modifier).fillMaxWidth().clickable { onClick(result) }.padding(16.dp),
			color = if (result == false) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
		)
	}
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A column of [actions] (each a label, or a (label, handler) pair whose handler a tap runs) with "Cancel" ([onDismiss]). */
fun actionSheet(actions: List<*>, modifier: Modifier?, onDismiss: Function0<*>, composer: Composer, changed: Int) {
	val body: @Composable () -> Unit = {
		Column((modifier ?: Modifier).fillMaxWidth()) {
			for (action in actions) {
				val label = if (action is Pair<*, *>) action.first.toString() else action.toString()
				Text(
					label,
					Modifier.fillMaxWidth().clickable {
						if (action is Pair<*, *>) (action.second as? Function0<*>)?.invoke()
						onDismiss.invoke()
					}.padding(16.dp),
				)
			}
			TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") }
		}
	}
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
