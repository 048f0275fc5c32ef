// Members LazyContentLambda calls on app.serial.NavDeepLinks, under the names the compiled code gives them.
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.result.PendingResult
import app.scout.IdleState
import app.scout.LocationStateBase
import app.serial.NavDeepLinks

/**
 * The rows of a home location [state]: for an idle state one row per section that has delivered
 * (announcements, nearby trails, recent reviews, nearby camping), otherwise one row for the state;
 * a tap hands the state to [onSelect]. Without a connection a notice row comes first.
 */
fun NavDeepLinks.addStateItems(
	scope: LazyListScope, state: LocationStateBase, isConnected: Boolean, onSelect: (LocationStateBase) -> Unit,
) {
	if (!isConnected) {
		scope.item { Text("No internet connection", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
	}
	if (state is IdleState) {
		val sections = listOf(
			"Announcements" to state.announcement,
			"Nearby Trails" to state.nearby,
			"Recent Reviews" to state.reviews,
			"Nearby Camping" to state.camping,
		)
		for ((title, result) in sections) {
			if (result == null || result === PendingResult) continue
			scope.item {
				Column(Modifier.fillMaxWidth().clickable { onSelect(state) }.padding(16.dp)) {
					Text(title, style = MaterialTheme.typography.titleMedium)
					Text(result.toString(), style = MaterialTheme.typography.bodySmall)
				}
			}
		}
	} else {
		scope.item { Text(state.toString(), Modifier.fillMaxWidth().clickable { onSelect(state) }.padding(16.dp)) }
	}
}
