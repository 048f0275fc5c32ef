/*
 * Search state with no activity; it defaults to an empty query and no results.
 */
package app.search

import app.trail.SearchEntity

data class IdleState(
    override val query: String = "",
    override val results: List<SearchEntity> = emptyList()
) : SearchState {

    override fun toString(): String = "Idle(query=$query, results=$results)"
}
