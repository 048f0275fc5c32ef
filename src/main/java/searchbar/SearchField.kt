package searchbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.search.SearchEvent
import app.search.Search
import app.search.SearchState
import search.SearchToggled

/**
 * The map's search field: shows the state's query; typing sends the query, and focusing the field
 * opens the search (SearchToggled(true)).
 */
@Composable
fun SearchField(state: SearchState, modifier: Modifier = Modifier, onEvent: (SearchEvent) -> Unit) {
    OutlinedTextField(
        value = state.query,
        onValueChange = { onEvent(Search(it)) },
        modifier = modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onEvent(SearchToggled(true)) },
        placeholder = { Text("Search") },
        singleLine = true
    )
}
