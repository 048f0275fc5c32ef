package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.SearchEntity
import app.ui.common2.ListingItemCard

/** The search bar's state: Inactive while collapsed, Active (with the search it runs) while open. */
sealed interface SearchUiState {
    val query: String

    /** The collapsed bar keeps the last query. */
    data class Inactive(override val query: String = "") : SearchUiState

    /** The open bar, showing the state of its search (idle, loading, results or error). */
    data class Active(val search: SearchState) : SearchUiState {
        override val query: String get() = search.query
    }
}

/** What the search bar reports: opened or closed, the query typed (sent after the debounce), or a result picked. */
sealed interface SearchAction {
    data class ExpandedChanged(val expanded: Boolean) : SearchAction
    data class QueryChanged(val query: String) : SearchAction
    data class Select(val item: SearchEntity) : SearchAction
}

/** The line shown instead of results: searching, failed, or nothing found for a typed query. */
@Composable
fun SearchMessage(state: SearchUiState, modifier: Modifier = Modifier) {
    val search = (state as? SearchUiState.Active)?.search ?: return
    val text = when {
        search is LoadingState -> "Searching…"
        search is ErrorState -> "Search failed"
        search is SearchResults && search.results.isEmpty() -> "No results"
        else -> return
    }
    Text(text = text, modifier = modifier)
}

/**
 * The open bar's results, one listing card each; picking one puts its title in the field and reports
 * it (Select). Without results the message line is shown.
 */
@Composable
fun SearchResults(state: SearchUiState, onAction: (SearchAction) -> Unit, queryState: MutableState<String>) {
    val results = (state as? SearchUiState.Active)?.search?.results.orEmpty()
    if (results.isEmpty()) {
        SearchMessage(state = state, modifier = Modifier.padding(16.dp))
        return
    }
    LazyColumn {
        items(results) { entity ->
            ListingItemCard(entity, queryState.value) {
                queryState.value = entity.title
                onAction(SearchAction.Select(entity))
            }
        }
    }
}
