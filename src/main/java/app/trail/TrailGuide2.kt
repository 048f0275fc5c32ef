/*
 * Presents a Trail through TrailDetails and adds an extra details list that the interface does not
 * declare. Identity and rating fields are getters. The location text, the rating range, the tags,
 * the details, the photos and the drawable choice are built once, at construction. One tag carries
 * a click action that opens the permit page in a browser and reports progress or failure through
 * Message snackbars.
 */
package app.trail

import com.cyralor.app.R
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import app.text.TextUtils2
import app.theme.defaultStatusColor
import app.common.UiSupport.Companion.formatDuration
import app.ui2.GalleryPhoto
import app.util2.ComposeAndIoHelpers.Companion.formatRatingLabel

data class TrailGuide2(val trail: Trail) : TrailDetails {

    override val id: Int get() = trail.id
    override val title: String? get() = trail.title
    override val description: String? get() = trail.highlights
    override val rating: Float? get() = trail.reviewAverage
    override val position: Int? get() = trail.reviewCount
    /**
     * The trail counts as a favourite whenever bohId is set.
     */
    override val isFavorite: Boolean get() = trail.bohId != null
    /**
     * Built once; any null part appears as the text "null" through string interpolation.
     */
    override val url: String = "${trail.nearestTownName}, ${trail.state} (${trail.countyName} County)"

    /**
     * The low and high technical ratings form the range behind the item callbacks.
     */
    override val itemCallbacks: ItemCallbacks = TechnicalRating(
        low = trail.technicalRatingLow,
        high = trail.technicalRatingHigh
    )

    /**
     * The two difficulty rows use the low and high ratings. For example, a low rating of 3 reads
     * "3 - " followed by difficultyLabel(3), coloured by difficultyColor(3).
     */
    override val tags: List<Attribute> = listOfNotNull(
        Attribute(
            "Difficulty - Mandatory",
            "${trail.technicalRatingLow} - ${difficultyLabel(trail.technicalRatingLow)}",
            difficultyColor(trail.technicalRatingLow)
        ),
        Attribute(
            "Difficulty - Optional",
            "${trail.technicalRatingHigh} - ${difficultyLabel(trail.technicalRatingHigh)}",
            difficultyColor(trail.technicalRatingHigh)
        ),
        attribute(title = when (trail.statusReportedAt) {
            null -> "Status"
            else -> "Reported as of ${TextUtils2.dateFormatter.format(trail.statusReportedAt)}"
        }, subtitle = trail.status, accent = Difficulty2.fromValue(trail.status)?.let { statusColor(it) } ?: defaultStatusColor),
        Attribute("Distance", "%.2f mi".format(trail.length)),
        Attribute("Duration (one-way)", formatDuration(trail)),

        attribute("Permit Required", if (trail.isPermitRequired) "Yes" else null) {
            // This click action does nothing without a link, even when isPermitRequired shows
            // "Yes". Otherwise it shows the opening snackbar first and then starts a VIEW intent.
            // If no app can handle the intent, it shows a second snackbar with the flag set to
            // true.
            val url = trail.permitRequiredLink
            if (url != null) {
                Message.show(SnackBar("Opening my Recreation permit page", false))
                try {
                    it.context.startActivity(Intent("android.intent.action.VIEW", url.toUri()))
                } catch (e: ActivityNotFoundException) {
                    Message.show(SnackBar("There is no web browser installed on this device", true))
                }
            }
        }
    )

    /**
     * Not part of TrailDetails. A missing elevation is passed as "" rather than null, while the
     * other rows pass their values unchanged.
     */
    val details: List<Attribute> = listOfNotNull(
        attribute("Elevation", trail.highestElevation?.let { "%,d ft.".format(it.toInt()) } ?: ""),
        attribute("Typically Open", trail.typicallyOpen),
        attribute("Shape of Trail", trail.shape),
        attribute("Best Direction", trail.bestDirection),
        attribute("Nearest Town", trail.nearestTownName),
        attribute("Nearest Services", trail.nearestTownWServicesName),
        attribute("District", trail.district),
        attribute("Official Road Name", trail.forestServiceRoadNumber),
        attribute("Management Agency", trail.managementAgency)
    )

    /**
     * The Cover photo comes before Camping, each only when its file name exists.
     */
    override val comments: List<GalleryPhoto> = listOfNotNull(
        trail.photoFileName?.let { GalleryPhoto("Cover", it, it) },
        trail.campingLodgingPhotoFileName?.let { GalleryPhoto("Camping", it, it) }
    )

    /**
     * Category ids for which toRouteTag returns null are dropped.
     */
    override val images: List<RouteTag> = trail.categories.mapNotNull { toRouteTag(it.toInt()) }

    override val slug: String get() = formatRatingLabel(this)

    override val count: Int get() = R.drawable.gq

    /**
     * The when has no else branch, so it must list every AccessType value.
     */
    override val sortOrder: Int = when (trail.accessType) {
        AccessType.TYPE_PREVIEW -> R.drawable.preview
        AccessType.TYPE_ALL_ACCESS -> R.drawable.allaccess
    }

    /**
     * Replaces the generated data-class text with one labelled TrailGuide.
     */
    override fun toString(): String = "TrailGuide(trail=$trail)"
}
