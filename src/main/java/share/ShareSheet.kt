/*
 * Draws a share sheet body: a fixed "Share" heading, the target's text when there is one, and one
 * full-width clickable row per option whose tap hands that option to onShare. The composable body
 * is cast to the compiled (Composer, Int) form and run with the caller's composer; sheet, title
 * and changed are not used.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SheetState

/** The share sheet's body, in compiled call form (…, composer, changed). */
object ShareSheet {
	/** What is shared ([target]) and one row per option; a tap hands the option to [onShare]. */
	@JvmStatic
	fun content(
		sheet: SheetState, options: List<*>, target: Any?, modifier: Modifier?, title: Any?,
		onShare: Function1<*, *>, composer: Composer, changed: Int,
	) {
		val body: @Composable () -> Unit = {
			Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
				Text("Share", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
				if (target != null) Text(target.toString(), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
				for (option in options) {
					// Labels come from toString, lowercased, with underscores turned into spaces
					// and the first letter capitalised, so an option printing as FOO_BAR reads
					// "Foo bar".
					Text(
						option.toString().lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
						Modifier.fillMaxWidth().clickable { (onShare as (Any?) -> Any?).invoke(option) }.padding(16.dp),
					)
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
