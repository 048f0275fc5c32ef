package app.search

/** What the search screen reports: a query typed or an item picked. */
interface SearchEvent
