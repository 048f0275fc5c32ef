package app.search

/** The search bar's expanded change (ActionAdapter kinds 22 and 23): the search opened or closed, SearchToggled. */
typealias FilterToggled = search.SearchToggled
