@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scout.ScoutRouteCount

/** A scout route group's row on the home list, in compiled call form (…, composer, changed). */
object ScoutRouteSection {
	/** "[title] ([count])"; a tap hands the group to [onClick]. */
	@JvmStatic
	fun section(group: ScoutRouteCount, onClick: Function1<*, *>, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			Row(Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?).invoke(group) }.padding(16.dp)) {
				Text("${group.title} (${group.count})", style = MaterialTheme.typography.bodyLarge)
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
