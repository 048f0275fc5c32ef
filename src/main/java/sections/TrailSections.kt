@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package sections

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
import app.trail.RecentReview

/** Sections of the trail lists, in compiled call form (…, composer, changed). */
object TrailSections {
	/** A recent review: what it is about, its rating and text; a tap hands the review and its trail to [onClick]. */
	@JvmStatic
	fun recentReviewCard(review: RecentReview, modifier: Modifier, onClick: Function2<*, *, *>, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			val subject = review.trail ?: review.scoutRoute
			Card(onClick = { (onClick as (Any?, Any?) -> Any?).invoke(review, subject) }, modifier = modifier) {
				Column(Modifier.padding(12.dp)) {
					Text(subject?.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
					review.rating?.let { Text("★ $it", style = MaterialTheme.typography.labelMedium) }
					Text(review.description.orEmpty(), maxLines = 3, overflow = TextOverflow.Ellipsis)
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
