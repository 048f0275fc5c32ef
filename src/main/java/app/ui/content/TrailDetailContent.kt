/*
 * Builds the item list for a trail detail sheet by adding items to a LazyListScope in a fixed
 * order: the header and overview, then either the full detail sections or a single summary, and
 * always a footer last. Which sections appear depends on showDetails, on whether details is a
 * TrailWithDetails or a TrailPreview, on the load state of the conditions, waypoints and reviews
 * slots, and on the two tab states. Each item is a small callable object built from constructor
 * values and invoked inside its item lambda. User actions reach onEvent through TrailEventAction
 * or EventForwarder wrappers tagged with integer codes.
 */
package app.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ContentSlot
import app.state.LoadFailed
import app.ui.state.LoadStateEmpty
import app.state.Loaded
import app.trail.Review
import app.trail.TrailDetails
import app.trail.TrailPreview
import app.trail.TrailWithDetails
import app.trail.Waypoint
import app.ui.actions.FooterItem
import app.ui.actions.TrailEventAction
import app.ui.events.EventForwarder
import app.ui.list.divider
import app.ui.list.padded
import app.ui.table.table

class TrailDetailContent(
    val details: TrailDetails,
    val waypoints: ContentSlot<List<Waypoint>>,
    val headerState: ContentSlot<*>,
    val isSaved: Boolean,
    val onShowGallery: (List<*>, Int) -> Unit,
    val onClose: () -> Unit,
    val showDetails: Boolean,
    val conditions: ContentSlot<*>,
    val statsState: ContentSlot<*>,
    val reviews: ContentSlot<List<Review>>,
    val onEvent: (Any?) -> Unit,
    val guideTab: MutableIntState,
    val infoTab: MutableIntState,
    val footerState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * Items are emitted in screen order. guideTab and infoTab are read once here, so the tab
     * branches reflect their values at the time of this call.
     */
    override fun invoke(scope: LazyListScope) {
        val header = TrailHeaderItem(details, waypoints, headerState, isSaved, onClose, onShowGallery)
        scope.item { header(this) }
        // The overview gets two wrappers over the same onEvent that differ only in their codes, 3
        // and 5.
        val overviewAction = TrailEventAction(3, onEvent)
        val overviewSecondaryAction = TrailEventAction(5, onEvent)
        val overview = OverviewItem(details, waypoints, isSaved, overviewAction, overviewSecondaryAction, 1)
        scope.padded { overview(this) }
        // When showDetails is false, everything between the overview and the footer is replaced by
        // one SectionItem of kind 4 with action code 4.
        if (showDetails) {
            val status = StatusItem(1, isSaved, onEvent)
            scope.item { status(this) }
            val routeAction = TrailEventAction(6, onEvent)
            // The route block, DetailBlock kind 3, is added only for trails whose details report a
            // route.
            if (details.hasRoute) {
                val routeBlock = DetailBlock(routeAction, 3)
                scope.padded { routeBlock(this) }
            }
            val forwarder = EventForwarder(1, onEvent)
            scope.padded(content = TrailDetailSlots.detailsHeader)
            val actions = ActionsItem(details, forwarder, 0)
            scope.padded { actions(this) }
            if (details is TrailWithDetails) {
                // Two-column table of the trail's highlights
                scope.table(
                    details.highlights,
                    Modifier.padding(horizontal = 8.dp),
                    8.dp,
                    4.dp,
                    TrailDetailSlots.tableCell,
                )
            }
            val conditionsAction = TrailEventAction(7, onEvent)
            // The conditions section and its divider appear only once the slot is Loaded. A failed
            // or empty slot adds nothing, not even the divider. LoadStateEmpty is matched by
            // equality, not by type.
            when (conditions) {
                is LoadFailed, LoadStateEmpty -> Unit
                is Loaded<*> -> {
                    scope.divider(PaddingValues(10.dp))
                    val conditionsSection = SectionItem(5, conditions, conditionsAction)
                    scope.padded { conditionsSection(this) }
                }
            }
            scope.divider(PaddingValues(10.dp))
            scope.padded(content = TrailDetailSlots.locationHeader)
            // Both location items share the same details and differ only in kind, 0 and 1.
            val location = LocationItem(details, 0)
            scope.padded { location(this) }
            val directions = LocationItem(details, 1)
            scope.padded { directions(this) }
            scope.item(content = TrailDetailSlots.sectionDivider)
            // TrailWithDetails gets a guide tab bar driven by guideTab. A TrailPreview skips the
            // tabs and shows only the conditions header and the stats card.
            when (details) {
                is TrailWithDetails -> {
                    val tab = guideTab.intValue
                    val onChangeTab = TabChange(guideTab, 1)
                    scope.padded(content = TrailDetailSlots.guideTabsHeader)
                    val tabs = TabsItem(onChangeTab, tab, 0)
                    scope.item { tabs(this) }
                    scope.item(content = TrailDetailSlots.guideTabsDivider)
                    val trail = details.trail
                    // Tab values other than 0 and 1 add nothing below the tab bar. For example,
                    // guideTab 1 adds DetailBlock kind 4 followed by TrailInfoItem kind 3.
                    when (tab) {
                        0 -> {
                            val first = TrailInfoItem(trail, 0)
                            scope.padded { first(this) }
                            val second = TrailInfoItem(trail, 1)
                            scope.padded { second(this) }
                            val third = TrailInfoItem(trail, 2)
                            scope.padded { third(this) }
                            scope.padded(PaddingValues(8.dp), TrailDetailSlots.conditionsHeader)
                            // ReviewsContent kind 0 renders statsState as a StateCard, with 8.dp
                            // padding on each side.
                            val stats = ReviewsContent(statsState, 0)
                            scope.padded(PaddingValues(8.dp)) { stats(this) }
                        }
                        1 -> {
                            val block = DetailBlock(details, 4)
                            scope.padded { block(this) }
                            val info = TrailInfoItem(trail, 3)
                            scope.padded { info(this) }
                        }
                    }
                }
                is TrailPreview -> {
                    scope.padded(PaddingValues(8.dp), TrailDetailSlots.conditionsHeader)
                    val stats = ReviewsContent(statsState, 0)
                    scope.padded(PaddingValues(8.dp)) { stats(this) }
                }
            }
            // The trail info section, with its own tab bar driven by infoTab, exists only for
            // TrailWithDetails.
            if (details is TrailWithDetails) {
                scope.item(content = TrailDetailSlots.sectionDivider)
                val trail = details.trail
                scope.padded(content = TrailDetailSlots.trailInfoHeader)
                val trailInfo = TrailInfoItem(trail, 4)
                scope.padded { trailInfo(this) }
                val tab = infoTab.intValue
                val onChangeTab = TabChange(infoTab, 2)
                val tabs = TabsItem(onChangeTab, tab, 1)
                scope.item { tabs(this) }
                scope.item(content = TrailDetailSlots.trailTabsDivider)
                when (tab) {
                    // Tab 0 lists at most three waypoints. With five loaded waypoints, the first
                    // three appear, followed by a SectionItem of kind 6 that receives the whole
                    // waypoints slot. If the slot has not loaded, the tab stays empty.
                    0 -> when (val slot = waypoints) {
                        is Loaded -> {
                            for (waypoint in slot.data.take(3)) {
                                val waypointItem = WaypointItem(0, waypoint, onShowGallery)
                                scope.padded { waypointItem(this) }
                            }
                            if (slot.data.size > 3) {
                                val more = SectionItem(6, waypoints, onShowGallery)
                                scope.item { more(this) }
                            }
                        }
                        is LoadFailed, LoadStateEmpty -> Unit
                    }
                    1 -> {
                        val info = TrailInfoItem(trail, 5)
                        scope.padded { info(this) }
                    }
                    // Tab 2 shows kinds 6 and 8, with kind 7 between them only when trail.notes is
                    // non-null.
                    2 -> {
                        val info = TrailInfoItem(trail, 6)
                        scope.padded { info(this) }
                        if (trail.notes != null) {
                            val notes = TrailInfoItem(trail, 7)
                            scope.padded { notes(this) }
                        }
                        val last = TrailInfoItem(trail, 8)
                        scope.padded { last(this) }
                    }
                }
            }
            scope.item(content = TrailDetailSlots.sectionDivider)
            val writeReviewAction = TrailEventAction(8, onEvent)
            scope.padded(content = TrailDetailSlots.reviewsHeader)
            // A null reviewCount counts as zero, so both null and 0 take the branch with
            // ReviewsEmptyOrPadded kind 1. A non-zero count whose slot is not yet Loaded shows
            // only the reviews header.
            if ((details.reviewCount ?: 0) != 0) {
                when (reviews) {
                    is Loaded -> {
                        // For loaded reviews: the summary, then the centered write-review button
                        // with 16.dp padding, then one SectionItem of kind 3 per review in list
                        // order.
                        val summary = SectionItem(2, details, reviews)
                        scope.padded { summary(this) }
                        val writeReview = ReviewsEmptyOrPadded(writeReviewAction, 0)
                        scope.padded(PaddingValues(16.dp)) { writeReview(this) }
                        for (review in reviews.data) {
                            val reviewItem = SectionItem(3, review, onShowGallery)
                            scope.padded { reviewItem(this) }
                        }
                    }
                    is LoadFailed, LoadStateEmpty -> Unit
                }
            } else {
                val noReviews = ReviewsEmptyOrPadded(writeReviewAction, 1)
                scope.padded { noReviews(this) }
            }
        } else {
            val summaryAction = TrailEventAction(4, onEvent)
            val summary = SectionItem(4, details, summaryAction)
            scope.padded { summary(this) }
        }
        // The footer is added after both branches, so it is always the last item.
        val footer = FooterItem(footerState, 1)
        scope.item { footer(this) }
    }
}
