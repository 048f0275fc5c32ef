package app.steps

/**
 * A step of a trail search for [query]: 1 while it starts, 2 when it ends without a lookup.
 */
data class SearchStep(val query: String, val step: Int)
