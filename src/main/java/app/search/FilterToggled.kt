package app.search

/** The search filter switched on or off. */
data class FilterToggled(val enabled: Boolean)
