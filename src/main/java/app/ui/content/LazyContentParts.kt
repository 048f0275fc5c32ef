// Members LazyContentLambda calls on app.serial.NavDeepLinks, under the names the compiled code gives them.
@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ActionAdapter
import app.result.DataResult
import app.scout.IdleState
import app.scout.LocationStateBase
import app.serial.NavDeepLinks
import app.subscription.LocalIsPremium
import app.trail.Trail
import com.cyralor.app.ui.home.FilterToggleContent
import com.cyralor.app.ui.home.HomeComposables
import com.cyralor.app.ui.home.HomeMessageContent
import com.cyralor.app.ui.home.HomeSectionContent
import com.cyralor.app.ui.home.TrailListItemContent
import load.LoadFailed
import load.Loaded

/**
 * The rows of a home location [state]'s feed, section by section: the announcements in the team's
 * band, nearby trails, the member features card (for a user without the paid plan), recent reviews
 * and nearby camping, then the banner once every section has delivered. A section still loading
 * shows placeholder cards; a failed one "Failed to load … / Tap to retry", and the tap refreshes.
 * [onAction] takes the screen's actions (HomeViewModel.onAction). Without a connection a notice
 * row comes first.
 */
fun NavDeepLinks.addStateItems(
	scope: LazyListScope, state: LocationStateBase, isConnected: Boolean, onAction: Function1<*, *>,
) {
	val feed = state as? IdleState ?: return
	val send = onAction as (Any?) -> Unit
	val retry = { send(app.scout.Refresh) }
	if (!isConnected) {
		scope.item { Text("No internet connection", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
	}
	scope.section("Announcements", feed.announcement, retry, header = false) { announcements ->
		if (announcements.isEmpty()) return@section
		item(content = HomeComposables.FooterText)
		val open = ActionAdapter(11, send)
		val delete = ActionAdapter(7, send)
		items(announcements.size) { TrailListItemContent(announcements, open, delete, 0)(this, it) }
		item(content = HomeComposables.Divider)
	}
	scope.item(content = HomeComposables.SpacerSmall)
	scope.section("Nearby Trails", feed.nearby, retry) { trails ->
		val open = ActionAdapter(9, send)
		item {
			HomeSectionContent(false, trails) { trail -> FilterToggleContent(false, open, 0)(trail as Trail) }(this)
		}
	}
	scope.item {
		if (!LocalIsPremium.current) {
			Card(Modifier.padding(16.dp), content = HomeComposables.CardContent)
		}
	}
	scope.section("Recent Reviews", feed.reviews, retry) { reviews ->
		val open = ActionAdapter(10, send)
		item {
			HomeSectionContent(true, reviews) { review -> ComposeLambda(open, 11).invoke(review, currentComposer, 0) }(this)
		}
	}
	scope.item(content = HomeComposables.SpacerSmall)
	scope.section("Nearby Camping", feed.camping, retry) { trails ->
		val open = ActionAdapter(9, send)
		item {
			HomeSectionContent(true, trails) { trail -> FilterToggleContent(true, open, 1)(trail as Trail) }(this)
		}
	}
	val delivered = listOf(feed.announcement, feed.nearby, feed.reviews, feed.camping).all { it is Loaded || it is LoadFailed }
	scope.item { AnimatedVisibility(visible = delivered, content = HomeComposables.ImageItem) }
}

/**
 * One feed section: its [title] header (unless [header] is false) and what [result] holds: the
 * placeholder row while loading, the failure row (a tap runs [retry]), "No … nearby" for an empty
 * list, else [content] with the delivered list.
 */
private fun LazyListScope.section(
	title: String, result: DataResult?, retry: () -> Unit, header: Boolean = true, content: LazyListScope.(List<Any?>) -> Unit,
) {
	when (result) {
		is Loaded -> {
			if (!header) return content(result.value)
			item { HomeMessageContent(title, 0)(this) }
			if (result.value.isEmpty()) {
				item { HomeMessageContent("No " + title.lowercase() + " found", 2)(this) }
			} else {
				content(result.value)
			}
		}
		is LoadFailed -> item { Box(Modifier.clickable(onClick = retry)) { HomeMessageContent(title, 1)(this) } }
		else -> {
			if (header) item { HomeMessageContent(title, 0)(this) }
			item(content = HomeComposables.PlaceholderRow)
		}
	}
}
