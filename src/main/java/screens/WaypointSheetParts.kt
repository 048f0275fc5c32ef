@file:Suppress("UNCHECKED_CAST")

package screens

import A0.r_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.serial.ImagePager
import app.serial.WaypointCard
import app.serial.WaypointFlowRow
import app.serial.WaypointHeader
import app.serial.WaypointPager
import app.serial.WaypointTopBar
import app.trail.Waypoint
import app.ui.content.ScrollToIndexSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/* The waypoint sheet's pieces as AppHelpers' WaypointSheet, WaypointPager and WaypointCard build them. */

private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as Function2<Composer, Int, Unit>).invoke(composer, 0)

/** Hands the waypoint the pager settles on to the sheet's owner. */
fun interface WaypointChangeHandler {
    fun onWaypointChange(waypoint: Waypoint)
}

/** What the waypoint sheet shows: the trail's waypoints, the selected one, and where a page change goes. */
class WaypointSheetState(
    @JvmField val waypoints: List<Waypoint>,
    @JvmField val selected: Waypoint,
    @JvmField val onWaypointChange: WaypointChangeHandler,
)

/** What the waypoint sheet sends its onAction: back pressed, the close button, the pager dismissed. */
sealed interface WaypointSheetEvent {
    data object Back : WaypointSheetEvent
    data object Close : WaypointSheetEvent
    data object Dismiss : WaypointSheetEvent
}

/** The close button's icon of the waypoint sheet. */
object CloseIcon {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }
}

/** The waypoint count for a pager (kind 0). */
class WaypointCount(@JvmField val kind: Int, @JvmField val waypoints: List<*>) : Function0<Int> {
    override fun invoke(): Int = waypoints.size
}

/** The image count for a card's photo pager (kind 0). */
class ImageCount(@JvmField val images: List<*>, @JvmField val kind: Int) : Function0<Int> {
    override fun invoke(): Int = images.size
}

/** Hides a card's photos (kind 2): their flag goes true. */
class HideImages(@JvmField val hidden: MutableState<Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        hidden.value = true
    }
}

/** Back on the pager (kind 0): full screen goes back to the cards first, otherwise the pager is dismissed. */
class DismissPager(@JvmField val onDismiss: Function0<Unit>, @JvmField val fullScreen: MutableState<Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (fullScreen.value == true) fullScreen.value = false else onDismiss()
    }
}

/** The sheet's pointer handling: taps on the sheet stay with it (the map under it gets none). */
class SheetPointerInput(@JvmField val state: WaypointSheetState, @JvmField val completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { }
}

/** When the pager settles on a page, its waypoint goes to the owner. */
class PageChangeEffect(
    @JvmField val onWaypointChange: WaypointChangeHandler,
    @JvmField val waypoints: List<*>,
    @JvmField val pagerState: PagerState,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val waypoint = waypoints.getOrNull(pagerState.currentPage) as Waypoint? ?: return
        onWaypointChange.onWaypointChange(waypoint)
    }
}

/** When another waypoint is selected, the pager scrolls to its page (the first commit's ScrollToIndexSuspend). */
class SelectionEffect(
    @JvmField val waypoints: List<*>,
    @JvmField val selected: Waypoint,
    @JvmField val pagerState: PagerState,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        ScrollToIndexSuspend(waypoints as List<Waypoint>, selected, pagerState).run()
    }
}

/**
 * A card's expand animation: expanded, the outer padding goes to 0 (the card fills the sheet) and the inner to
 * 16; collapsed, both go back to 8.
 */
class ExpandAnimation(
    @JvmField val expanded: Boolean,
    @JvmField val innerPadding: Animatable<Float, AnimationVector1D>,
    @JvmField val outerPadding: Animatable<Float, AnimationVector1D>,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        launch { outerPadding.animateTo(if (expanded) 0f else 8f) }
        launch { innerPadding.animateTo(if (expanded) 16f else 8f) }
        Unit
    }
}

/**
 * The waypoint's amenities in AppHelpers' WaypointFlowRow: the first commit's app.ui.content.AmenityIconRow, in
 * the (scope, composer, changed) shape the flow row invokes (a class with a composable function type as its
 * supertype gets no Function3 bridge).
 */
class FlowRowContent(@JvmField val waypoint: Waypoint, @JvmField val kind: Int) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = compose(composer) {
        app.ui.content.AmenityIconRow(waypoint, kind).invoke(scope)
    }
}

/** The waypoint card's top bar title (kind 1): the waypoint's name. */
class TopBarTitle(@JvmField val waypoint: Waypoint, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) { Text(waypoint.title) }
}

/** The waypoint card's top bar close button (kind 0). */
class TopBarNavigation(@JvmField val kind: Int, @JvmField val onClose: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        IconButton(onClick = onClose, content = CloseIcon.content)
    }
}

/** AppHelpers.WaypointHeader's recomposition entry. */
class WaypointHeaderRestart(@JvmField val waypoint: Waypoint, @JvmField val expanded: Boolean, @JvmField val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = WaypointHeader(waypoint, expanded, composer, n0.d_2.Y(changed or 1))
}

/** The recomposition entries of AppHelpers.ImagePager (kind 0) and WaypointTopBar (kind 5). */
class SheetRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int) : this(first, second, third, fourth, changed, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = n0.d_2.Y(changed or 1)
        if (kind == 5) {
            WaypointTopBar(first as Waypoint, second as Function0<Unit>, third as Function0<Unit>, fourth as Function0<Unit>, composer, flags)
        } else {
            ImagePager(first as PagerState, second as Function1<Any?, Unit>, third as ArrayList<*>, fourth as Function0<Unit>, composer, flags)
        }
    }
}

/** AppHelpers.WaypointCard's recomposition entry, as AppHelpers.kt names it: the first commit's PanelContentLambda. */
typealias WaypointCardRestart = app.ui.content.PanelContentLambda

/** AppHelpers.WaypointPager's recomposition entry. */
class WaypointPagerRestart(
    @JvmField val waypoints: List<*>,
    @JvmField val insets: PaddingValues,
    @JvmField val selected: Waypoint,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val modifier: r_2,
    @JvmField val onWaypointChange: WaypointChangeHandler,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = WaypointPager(
        waypoints, insets, selected, onDismiss, modifier, onWaypointChange, composer, n0.d_2.Y(changed or 1),
    )
}
