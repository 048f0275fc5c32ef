@file:Suppress("UNCHECKED_CAST")

package app.serial

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation.ActionAdapter
import app.trail.Announcement
import app.trail.RecentReview
import app.trail.Trail
import app.trail.TrailGuide2
import com.cyralor.app.ui.home.ActionInvoker
import com.cyralor.app.ui.home.HomeCardLambda
import com.cyralor.app.ui.home.HomeReviewRow
import components.ExcursionCard
import app.nav.dest.DirectionImpl
import app.nav.dest.RouteDirection

/**
 * Routes the generated destinations build (MapScreenDestination, MainHomeScreenDestination), and the
 * home feed's cards and rows (LazyContentParts: addStateItems).
 */
object NavDeepLinks {
    /** A direction to a route written out in full (its arguments already encoded). */
    fun fromRoute(route: String): RouteDirection = DirectionImpl(route)

    /**
     * The modifier-only composable ScreenDispatchLambda kind 1 restarts. The first commit lacks it and
     * nothing in the tree shows what it draws (nothing creates kind 1): an empty box over [modifier].
     */
    @JvmStatic
    fun Content(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * An announcement's card in compiled form (announcement, onOpen, onDelete, modifier, composer,
     * changed): the home feed's ExcursionCard.
     */
    @JvmStatic
    fun AnnouncementCard(announcement: Announcement, onOpen: Function1<*, *>, onDelete: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ExcursionCard(announcement, onOpen as (Any?) -> Any?, onDelete as (Any?) -> Any?, modifier ?: Modifier)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A trail's card of a home row: its picture above its header; a tap hands the trail to [action]. */
    @JvmStatic
    fun trailCard(trail: Trail, action: ActionAdapter, modifier: Modifier?, composer: Composer, changed: Int) {
        trailCard(trail, action, modifier, 1, composer)
    }

    /** A trail's wide card: its picture beside its header and summary; a tap hands the trail to [action]. */
    @JvmStatic
    fun trailRow(trail: Trail, action: ActionAdapter, modifier: Modifier?, composer: Composer, changed: Int) {
        trailCard(trail, action, modifier, 0, composer)
    }

    private fun trailCard(trail: Trail, action: ActionAdapter, modifier: Modifier?, layout: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            val onClick = remember(action, trail) { ActionInvoker(action, trail, 0) }
            Card(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                HomeCardLambda(trail, TrailGuide2(trail), layout)(this)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A recent review's card; a tap hands the review to [action]. */
    @JvmStatic
    fun recentReviewCard(review: RecentReview, action: ActionAdapter, modifier: Modifier?, composer: Composer, changed: Int) {
        HomeReviewRow.review(review, action, modifier, composer, changed)
    }

    /** The log SDK's device id (LogClient): the UUID's 16 bytes, most significant first, in Base58. */
    @JvmStatic
    fun fromUuid(uuid: java.util.UUID): String = app.map.route.Base58.encode(
        java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
    )
}
