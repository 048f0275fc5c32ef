package app.search

import app.trail.SearchEntity

/** The search screen's state: the query and the results shown for it (Idle, Loading or Error). */
interface SearchState {
    val query: String
    val results: List<SearchEntity>
}

/** The view state of a search is its SearchState. */
typealias SearchViewState = SearchState

/** A failed search keeps its query and previous results: the ErrorState. */
typealias SearchError = ErrorState
