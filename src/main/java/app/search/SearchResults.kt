package app.search

import app.trail.SearchEntity

/**
 * A finished search: the query and the entities found for it. The list comes from the search
 * call's result, so it is taken as it arrives.
 */
data class SearchResults(
    override val query: String,
    val found: List<*>
) : SearchState {

    @Suppress("UNCHECKED_CAST")
    override val results: List<SearchEntity>
        get() = found as List<SearchEntity>

    override fun toString(): String = "Results(query=$query, results=$found)"
}
