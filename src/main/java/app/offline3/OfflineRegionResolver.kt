/*
 * Turns a region descriptor into the full entity it names by loading the record from the
 * repository held by the provider. Trail and scout-route descriptors are looked up by id, passed
 * through t, and copied field by field into the folder.entities types. A missing record yields
 * null. resolve turns that null into an exception, as it does for any other descriptor type.
 */
package app.offline3

import We.t
import app.id.LegacyId
import app.trail.AccessType
import app.trail.Difficulty
import folder.entities.AccessLevel
import folder.entities.Brush
import folder.entities.Builder
import folder.entities.ScoutRouteBuilder
import folder.entities.State
import folder.entities.TrailStatus

class OfflineRegionResolver(
    private val region: Brush,
    private val provider: OfflineRepoProvider,
) {

    suspend fun resolve(): Any {
        // The trailing elvis catches a null from either branch, so callers get an entity or an
        // exception, never null.
        return when (region) {
            is Builder -> resolveTrail(region)
            is ScoutRouteBuilder -> resolveScoutRoute(region)
            else -> throw IllegalArgumentException("Unknown builder type: $region")
        } ?: throw IllegalStateException("Failed to resolve $region")
    }

    private suspend fun resolveTrail(builder: Builder): Any? {
        val trail = provider.repo.getTrail(builder.id.value).t<app.trail.Trail>() ?: return null

        // Status text is upper-cased with spaces replaced by underscores to match TrailStatus
        // names, e.g. "in review" becomes IN_REVIEW. valueOf throws if no constant has that name.
        return folder.entities.Trail(
            id = LegacyId(trail.id),
            title = trail.title,
            description = trail.routeDescription,
            state = State(trail.state),
            photoFileName = trail.photoFileName,
            technicalRatingLow = trail.technicalRatingLow,
            technicalRatingHigh = trail.technicalRatingHigh,
            status = TrailStatus.valueOf(trail.status.uppercase().replace(' ', '_')),
            accessType = when (trail.accessType) {
                // Used as a value, this when must be exhaustive. Each access type maps to the
                // access level of the same meaning.
                AccessType.TYPE_ALL_ACCESS -> AccessLevel.ALL_ACCESS
                AccessType.TYPE_PREVIEW -> AccessLevel.PREVIEW
            },
            ratingCount = trail.reviewCount,
            ratingAverage = trail.reviewAverage,
            length = trail.length.toFloat(),
        )
    }

    private suspend fun resolveScoutRoute(it: ScoutRouteBuilder): Any? {
        val scoutRoute = provider.repo.getScoutRoute(it.id.value).t<app.trail.ScoutRoute>() ?: return null

        // Unlike trails, several scout-route fields may be null. A missing difficulty falls back
        // to EASY's value, a missing status stays null, and a missing length becomes 0.
        return folder.entities.ScoutRoute(
            id = LegacyId(scoutRoute.id),
            title = scoutRoute.title,
            description = scoutRoute.routeDescription,
            state = State(scoutRoute.state),
            difficulty = scoutRoute.difficulty?.value ?: Difficulty.EASY.value,
            photoFileName = scoutRoute.heroFileName,
            status = scoutRoute.status?.let { TrailStatus.valueOf(it.uppercase().replace(' ', '_')) },
            ratingCount = scoutRoute.ratingCount,
            ratingAverage = scoutRoute.reviewAverage,
            length = scoutRoute.length?.toFloat() ?: 0f
        )
    }
}
