/*
 * Idle home state holding an optional location and four optional section results, all null by
 * default. It adds getters that return the same values under HomeScreenContent's section names.
 */
package app.scout

import android.location.Location
import app.result.DataResult

data class IdleState(
    val location: Location? = null,
    val announcement: DataResult? = null,
    val nearby: DataResult? = null,
    val reviews: DataResult? = null,
    val camping: DataResult? = null,
) : LocationStateBase {
    /**
     * Labels the state Idle and prints all five fields.
     */
    override fun toString(): String =
        "Idle(location=$location, announcement=$announcement, nearby=$nearby, reviews=$reviews, camping=$camping)"

    // HomeScreenContent's names for the four sections.
    val announcements: DataResult? get() = announcement
    val nearbyTrails: DataResult? get() = nearby
    val recentReviews: DataResult? get() = reviews
    val nearbyCamping: DataResult? get() = camping
}
