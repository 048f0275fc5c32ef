package search

/** The state of a search: app.search.SearchState. */
typealias SearchState = app.search.SearchState
