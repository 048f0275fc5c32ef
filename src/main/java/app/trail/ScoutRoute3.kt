/*
 * Presents a ScoutRoute through the TrailDetails interface. Plain fields are getters that read the
 * route on every access. The difficulty, tags, photos and categories are computed once, when the
 * object is built. listOfNotNull keeps only non-null entries, so a row or photo that yields null
 * is simply left out.
 */
package app.trail

import com.cyralor.app.R
import H0.a
import app.text.TextUtils2
import app.theme.defaultStatusColor
import app.ui2.GalleryPhoto
import app.util2.ComposeAndIoHelpers.Companion.formatRatingLabel

data class ScoutRoute3(val route: ScoutRoute) : TrailDetails {

    override val id: Int get() = route.id
    override val title: String? get() = route.title
    override val description: String? get() = route.routeDescription
    override val rating: Float? get() = route.reviewAverage
    override val position: Int? get() = route.ratingCount
    override val isFavorite: Boolean get() = false
    override val url: String? get() = route.state

    /**
     * A route with no difficulty is treated as MODERATE, so the Difficulty tag always has a value.
     */
    private val routeDifficulty: DifficultyRating = difficultyRating(route.difficulty ?: Difficulty.MODERATE)

    override val itemCallbacks: ItemCallbacks get() = routeDifficulty

    /**
     * The tags come in a fixed order. Formats follow the default locale: for example, a length of
     * 3.456 shows as "3.46 mi" and an elevation of 12345 as "12,345 ft.". The permit row shows
     * "Yes" whenever a permit link exists.
     */
    override val tags: List<Attribute> = listOfNotNull(
        attribute(
            "Difficulty",
            routeDifficulty.label(routeDifficulty.value),
            RouteDifficultyColorFunction.invoke(routeDifficulty.value).a
        ),
        attribute(title = when (route.statusReportedAt) {
            // With no report time the title is plain "Status". A null status is turned into ""
            // before the colour lookup, and defaultStatusColor is used when fromValue finds no
            // match.
            null -> "Status"
            else -> "Reported as of ${TextUtils2.dateFormatter.format(route.statusReportedAt)}"
        }, subtitle = route.status, accent = Difficulty2.fromValue(route.status.orEmpty())?.let { statusColor(it) } ?: defaultStatusColor),
        attribute("Length", route.length?.let { "%.2f mi".format(it.toFloat()) }),
        attribute("Highest Elevation", route.highestElevation?.let { "%,d ft.".format(it.toInt()) }),
        attribute("Official Road Name", route.forestServiceRoadNumber),
        attribute("Road Condition", route.roadCondition),
        attribute("Permit Required", if (route.permitInformationLink != null) "Yes" else null)
    )

    /**
     * Photos appear in the fixed order Hero, Camping, Hardest Part, each only when its file name
     * is present, and that name fills both file arguments.
     */
    override val comments: List<GalleryPhoto> = listOfNotNull(
        route.heroPhotoFileName?.let { GalleryPhoto("Hero", it, it) },
        route.campingPhotoFileName?.let { GalleryPhoto("Camping", it, it) },
        route.hardestPartPhotoFileName?.let { GalleryPhoto("Hardest Part", it, it) }
    )

    /**
     * A null category list gives no images, and ids for which toRouteTag returns null are dropped.
     */
    override val images: List<RouteTag> = route.categories.orEmpty().mapNotNull { toRouteTag(it.toInt()) }

    override val slug: String get() = formatRatingLabel(this)

    override val count: Int get() = R.drawable.gh

    override val sortOrder: Int = R.drawable.s

    /**
     * Replaces the generated data-class text with one labelled ScoutRoute.
     */
    override fun toString(): String = "ScoutRoute(route=$route)"
}
