package search

import app.search.SearchEvent

/**
 * The search field was opened (active) or closed; the map shows or hides its search sheet.
 */
data class SearchToggled(val active: Boolean) : SearchEvent
