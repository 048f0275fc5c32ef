package search

import app.search.IdleState
import app.search.ItemSelect
import app.search.SearchState

/** The map's name for the search state. */
typealias SearchUiState = SearchState

/** Picking a result puts its title in the query and keeps the results shown. */
fun SearchState.select(event: ItemSelect): SearchState = IdleState(event.item.title, results)
