package app.scout

/** A scout route group shown on the home list: its title and how many routes it holds. */
data class ScoutRouteCount(val title: String, val count: Int)
