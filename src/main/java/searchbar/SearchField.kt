package searchbar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.search.SearchEvent
import app.search.SearchState
import app.ui.content.ContentLambda
import com.cyralor.app.ui.search.SearchDebounce
import com.cyralor.app.ui.search.SearchScaffoldLambda
import kotlinx.coroutines.Job
import search.SearchToggled
import searchstate.IdleSearchState
import v0.a_2
import v0.asComposable

/**
 * The map's search bar, from the first commit's compiled pieces: the input field is
 * SearchScaffoldLambda (the "Search for trails" field, its search/back icon and its clear button or
 * spinner), its typed query goes out as a Search once 300 ms pass without typing (SearchDebounce mode 0);
 * focusing it or its back icon sends SearchToggled. The map hands IdleSearchState while no search is
 * open, so any other state is an open bar, whose results are ContentLambda kind 11's cards: a pick sends
 * ItemSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchField(state: SearchState, modifier: Modifier = Modifier, onEvent: (SearchEvent) -> Unit) {
    val scope = rememberCoroutineScope()
    val debounceJob = remember { mutableStateOf<Job?>(null) }
    val debounce = remember(scope) { SearchDebounce(scope, debounceJob, 300) }
    // Keyed on state.query, so the field takes a query the state supplies (a picked result's title).
    val queryState = remember(state.query) { mutableStateOf(state.query) }
    val expanded = state !== IdleSearchState
    val inputField = rememberComposableLambda(-1626512473, true, SearchScaffoldLambda(false, queryState, debounce, onEvent, expanded, state))
    SearchBar(
        inputField = asComposable(inputField),
        expanded = expanded,
        onExpandedChange = { onEvent(SearchToggled(it)) },
        modifier = modifier,
    ) {
        LazyColumn {
            for (entity in state.results) {
                item(content = asComposable<@Composable LazyItemScope.() -> Unit>(a_2(1973399881, ContentLambda(entity, onEvent, queryState, 11), true)))
            }
        }
    }
}
