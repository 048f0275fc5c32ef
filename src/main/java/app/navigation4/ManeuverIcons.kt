package app.navigation4

import com.mapbox.services.android.navigation.v5.models.LegStep

/**
 * The junction image's icon for a route step, as NavigationProgressUpdater names it
 * (CommentUi.turnIconResource). The first commit's table is CommentUi.maneuverIcon
 * (app/serial/CommentUi.kt, left out with the lists' files); until it comes in, this gives the
 * table's icons for the steps the car route has: arrive, depart, and a straight continue for the rest.
 */
object ManeuverIcons {
    fun turnIconResource(step: LegStep?): Int = when (step?.maneuver()?.type()) {
        "arrive" -> 2131231127
        "depart" -> 2131231130
        else -> 2131231155
    }
}
