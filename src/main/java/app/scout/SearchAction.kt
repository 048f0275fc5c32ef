/*
 * Suspend action wrapping a search request, printed as Search(action=...).
 */
package app.scout

import app.search.SearchRequest

data class SearchAction(
    val action: SearchRequest,
) : SuspendAction {
    override fun toString(): String = "Search(action=$action)"
}
