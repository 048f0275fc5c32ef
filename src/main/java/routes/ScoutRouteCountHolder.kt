package routes

import app.scout.ScoutRouteCount

/** The scout route groups of one home section, in the order they are listed. */
data class ScoutRouteCountHolder(val title: String, val counts: List<ScoutRouteCount>)
