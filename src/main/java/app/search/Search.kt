/*
 * Search event that asks for a search on the given query text.
 */
package app.search

data class Search(val query: String) : SearchEvent
