@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SheetState

/** Pieces of the app's bottom sheets, in compiled call form (…, composer, changed). */
object SheetComponents {
	/** The "Show all" button above a collapsed list; a tap runs [onClick]. */
	@JvmStatic
	fun headerButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { Text("Show all") }
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}

	/**
	 * The [items] when [expanded], one row each; a tap hands the item and its index to [onItemClick]; "Close" runs
	 * [onClose]. Collapsed, nothing is shown.
	 */
	@JvmStatic
	fun expandableList(
		expanded: Boolean, items: List<*>, onItemClick: Function2<*, *, *>, modifier: Modifier?, onClose: Function0<*>,
		composer: Composer, changed: Int,
	) {
		val body: @Composable () -> Unit = {
			if (expanded) {
				Column(modifier ?: Modifier) {
					items.forEachIndexed { index, item ->
						Text(
							item.toString(),
							Modifier.fillMaxWidth().clickable { (onItemClick as (Any?, Any?) -> Any?).invoke(item, index) }.padding(12.dp),
						)
					}
					TextButton(onClick = { onClose.invoke() }) { Text("Close") }
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}

	/** A sheet's body: [content] (a (ColumnScope) slot) in a padded column on the sheet [sheet]. */
	@JvmStatic
	fun sheetContent(
		sheet: SheetState, modifier: Modifier?, skipPartiallyExpanded: Boolean, shape: Any?, maxWidth: Any?,
		containerColor: Long, contentColor: Long, elevation: Float, scrim: Any?, dragHandle: Any?, dismissible: Boolean,
		insets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
	) {
		val body: @Composable () -> Unit = {
			Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
				(content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
