package search

import app.search.SearchEvent

/**
 * The search query was cleared.
 */
object SearchCleared : SearchEvent {
    override fun toString(): String = "SearchCleared"
}
