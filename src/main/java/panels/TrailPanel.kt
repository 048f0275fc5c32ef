/*
 * Builds the trail card as a composable lambda and runs it at once with the caller's composer, so
 * code holding only a Composer can draw it. A tap passes the same details to owner. The incoming
 * changed value is not forwarded; 0 is passed instead.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package panels

import actions.FolderOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.trail.TrailDetails

/** A trail's card in a horizontal list, in compiled call form (…, composer, changed). */
object TrailPanel {
	/** [details]' title, rating and description; a tap hands [details] to [owner]. */
	@JvmStatic
	fun panel(details: TrailDetails, modifier: Modifier, owner: FolderOwner, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			Card(onClick = { owner(details) }, modifier = modifier) {
				Column(Modifier.padding(12.dp)) {
					// A null title shows as empty text instead of failing.
					Text(details.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
					// A null rating leaves out the whole row rather than showing a bare star; a
					// rating whose text is 4.5 reads "★ 4.5".
					details.rating?.let { Text("★ $it", style = MaterialTheme.typography.labelMedium) }
					// Long descriptions stop at three lines and end in an ellipsis; a null
					// description shows as empty text.
					Text(details.description.orEmpty(), maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
