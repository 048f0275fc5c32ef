package app.scout

import app.search.SearchViewState
import uistate.HasPrevious

/**
 * Pairs the search view state with the earlier location state in prev, which may be null.
 */
data class SearchState(
    val state: SearchViewState,
    override val prev: LocationStateBase?,
) : LocationStateBase, HasPrevious {
    override fun toString(): String = "Search(state=$state, prev=$prev)"

    /** The home state the search was opened from. */
    fun previous(): homemodels.HomeState? = prev

    companion object {
        /** The same search over another previous state. */
        fun withPrevious(state: SearchState, prev: LocationStateBase?): SearchState = state.copy(prev = prev)
    }
}
