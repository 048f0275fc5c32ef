/*
 * Search state while a query loads, carrying the query and current results.
 */
package app.search

import app.trail.SearchEntity

data class LoadingState(
    override val query: String,
    override val results: List<SearchEntity>
) : SearchState {

    override fun toString(): String = "Loading(query=$query, results=$results)"
}
