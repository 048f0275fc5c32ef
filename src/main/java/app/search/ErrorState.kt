/*
 * Search state holding the query, its results and the failure that occurred.
 */
package app.search

import app.trail.SearchEntity

data class ErrorState(
    override val query: String,
    override val results: List<SearchEntity>,
    val error: Throwable
) : SearchState {

    override fun toString(): String = "Error(query=$query, results=$results, error=$error)"
}
