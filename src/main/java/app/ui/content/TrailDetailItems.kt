@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ContentSlot
import app.state.Loaded
import app.links.DifficultyFeedbackContent
import mapcomponents.DetailsEvent
import app.trail.Attribute
import app.trail.Trail
import app.trail.TrailDetails
import app.trail.TrailWithDetails
import app.trail.Waypoint
import app.ui.actions.TrailEventAction
import app.folder.actions.UploadTrail
import app.ui2.GalleryPhoto
import v0.asComposable

/*
 * The trail details list's items (TrailDetailContent) under the names it gives them: the merged
 * lambda classes that draw them, and, below, the items the tree has no class for.
 */

typealias TabsItem = TrailSectionItems

typealias TabChange = IndexStateUpdater

typealias ActionsItem = ChipRowContent

typealias DetailBlock = ComposeLambda

typealias SectionItem = ContentLambda3

typealias TrailInfoItem = TrailDetailContent2

/** The header item: the first commit's PressableModifier kind 0 (TrailRows.trailRow as the list's first item). */
typealias TrailHeaderItem = PressableModifier

/** Whether the details have a route to share: the flag ScoutRoute3 keeps false and TrailGuide2 sets from the trail's boh id. */
val TrailDetails.hasRoute: Boolean get() = isFavorite

/** The review count, which TrailDetails keeps in position. */
val TrailDetails.reviewCount: Int? get() = position

/** The highlights the details list shows as a table: the trail's tags. */
val TrailWithDetails.highlights: List<Attribute> get() = tags

/** The camping notes of a trail (its camping photo, which the camping tab shows when there is one). */
val Trail.notes: String? get() = campingLodgingPhotoFileName

/*
 * The trail's sections as the section items (TrailDetailContent2) read them: the guide tab's
 * vehicle, concerns and rating summary, the technical tab's summary, the route description, the
 * video, and the camping tab's types, photo and text.
 */
fun Trail.vehicleRequirements(): String = vehicleRequirements

fun Trail.concernsList(): String = trailConcerns

fun Trail.summary(): String = ratingSummary

fun Trail.description(): String = technicalRatingSummary

fun Trail.routeDescription(): String = routeDescription

fun Trail.trailVideo(): String? = trailVideo

fun Trail.highlightsList(): String = campingTypes

fun Trail.photoUrl(): String = campingLodgingPhotoFileName.orEmpty()

fun Trail.name(): String = campingAndLodging

/** A merged item lambda (item scope, composer, changed) drawn as one item of the list. */
@Composable
operator fun Function3<Any?, Any?, Any?, Any?>.invoke(scope: LazyItemScope) {
    invoke(scope, currentComposer, 0)
}

/** The list's fixed slots, the composable singletons ShapeTokens holds, in the order the list uses them. */
object TrailDetailSlots {
    val detailsHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token0)
    val tableCell: @Composable (Attribute) -> Unit = asComposable(ShapeTokens.token1)
    val locationHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token2)
    val sectionDivider: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token3)
    val guideTabsHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token4)
    val guideTabsDivider: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token5)
    val conditionsHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token6)
    val trailInfoHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token7)
    val trailTabsDivider: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token8)
    val reviewsHeader: @Composable LazyItemScope.() -> Unit = asComposable(ShapeTokens.token9)
}

/**
 * The rating and the review count, with the sheet's actions: Share ([action]), for a trail Review
 * ([secondaryAction]) and Upload to Gaia (UploadTrail to the list's handler), and, once the waypoints are loaded, Navigation Options (the first commit's
 * button content, DifficultyFeedbackContent 5), which asks for directions to one of them.
 */
class OverviewItem(
    val details: TrailDetails,
    val waypoints: ContentSlot<List<Waypoint>>,
    val isSaved: Boolean,
    val action: TrailEventAction,
    val secondaryAction: TrailEventAction,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "★ ${details.rating ?: 0f} (${details.reviewCount ?: 0} reviews)",
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = action) { Text("Share") }
                // Reviews are written from a trail's sheet.
                if (details is TrailWithDetails) TextButton(onClick = secondaryAction) { Text("Review") }
                // A trail's upload to Gaia GPS (the map's action handler, ScreenLambda kind 8, takes UploadTrail).
                if (details is TrailWithDetails) TextButton(onClick = { action.onEvent(UploadTrail) }) { Text("Upload to Gaia") }
                if (waypoints is Loaded && waypoints.data.isNotEmpty()) {
                    TextButton(onClick = { action.onEvent(DetailsEvent.Directions) }) {
                        DifficultyFeedbackContent.NavigationOptionsButtonContent(this)
                    }
                }
            }
        }
    }
}

/** Whether the trail is in one of the user's lists; a tap asks [onEvent] for the list picker. */
class StatusItem(val kind: Int, val isSaved: Boolean, val onEvent: (Any?) -> Unit = {}) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            if (isSaved) "Saved to a list" else "Not in your lists",
            Modifier.clickable { onEvent(DetailsEvent.AddToList) },
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Kind 0: where the trail is (town, state and county); kind 1: the way to its trailhead. */
class LocationItem(val details: TrailDetails, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = when (kind) {
            0 -> details.url
            else -> (details as? TrailWithDetails)?.trail?.directionsToTrailHead
        }
        Text(text.orEmpty(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A waypoint of the trail: its number, title, mile and description; its photos open the gallery. */
class WaypointItem(val kind: Int, val waypoint: Waypoint, val onShowGallery: (List<*>, Int) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("${waypoint.position}. ${waypoint.title}", style = MaterialTheme.typography.titleSmall)
            waypoint.mileMarker?.let { Text("Mile $it", style = MaterialTheme.typography.labelSmall) }
            Text(waypoint.description, style = MaterialTheme.typography.bodySmall)
            val photos = waypoint.photos.orEmpty().map { GalleryPhoto(it.large, it.small, null) }
            if (photos.isNotEmpty()) {
                TextButton(onClick = { onShowGallery(photos, 0) }) { Text("Photos (${photos.size})") }
            }
        }
    }
}
