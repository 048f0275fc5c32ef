package app.ui.content

import app.trail.Difficulty2

/** A key of FilterOptions.specific: a filter on particular ids. */
sealed interface FilterOption

/** Filter on particular trails (their pk). */
object Tracker : FilterOption

/** Filter on particular scout routes (their pk). */
object Tracker2 : FilterOption

/** The visibility filter selects trail types. */
typealias FilterVisibility = TrailType

/** The status filter selects reported trail statuses. */
typealias FilterStatus = Difficulty2
