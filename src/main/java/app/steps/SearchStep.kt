package app.steps

import app.search.IdleState
import app.search.LoadingState
import app.search.SearchScreenState

/**
 * A step of a trail search for [query], as the change it makes to the search screen's state:
 * 1 when it starts (loading, the shown results kept), 2 when it ends without a lookup (idle with the
 * query and no results).
 */
data class SearchStep(val query: String, val step: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (step) {
        1 -> SearchScreenState(LoadingState(query, (state as SearchScreenState).results()))
        else -> SearchScreenState(IdleState(query))
    }
}
