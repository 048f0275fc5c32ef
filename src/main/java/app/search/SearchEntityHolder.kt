package app.search

/** What holds the search entities shown is the search state itself. */
typealias SearchEntityHolder = SearchState
