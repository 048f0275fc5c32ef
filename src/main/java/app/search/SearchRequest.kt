package app.search

/** What the home search field sends: a query typed or an item picked. */
typealias SearchRequest = SearchEvent
