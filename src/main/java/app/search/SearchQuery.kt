package app.search

/** A query typed on the search screen is the Search event. */
typealias SearchQuery = Search

/** The action that runs a typed query is the screen action wrapping that Search. */
typealias QueryAction = SearchScreenAction
