/*
 * Builds the add-entries sheet as a Compose body and runs it on the caller's composer: a
 * full-width column with a title, then one tappable row per entry that shows the entry's
 * toString() and hands the entry itself to onSelect.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util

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

/** The add-entries sheet in compiled call form: one row per entry; a tap hands the entry to [onSelect]. */
fun entriesSheet(sheet: SheetState, entries: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
	// The body is cast to its compiled (Composer, Int) form so it can run directly on the composer
	// that was passed in.
	val body: @Composable () -> Unit = {
		Column(Modifier.fillMaxWidth()) {
			Text("Add to list", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
			for (entry in entries) {
				// onSelect is cast to (Any?) -> Any? only when a row is tapped; an empty list
				// shows just the title.
				Text(entry.toString(), Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?).invoke(entry) }.padding(16.dp))
			}
		}
	}
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
