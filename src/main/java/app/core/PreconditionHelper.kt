package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callback.MultiLambda
import app.serial.FolderDetailsRoute
import app.navigation2.NavDeepLinkHandler
import app.navigation2.NavResultKey
import app.search.DismissAction
import app.search.ItemSelect
import app.search.Search
import app.search.SearchAction
import app.search.SearchUiState
import app.ui.common2.SearchField
import com.cyralor.app.ui.search.SearchViewModel

/**
 * Renders the folder details screen for a result recipient (FolderScreenContent's kinds 4 to 6),
 * and the search screens ProfileComposeWrapper's kinds 4 and 5 restart.
 */
object PreconditionHelper {
    @Composable
    fun render(recipient: NavResultKey, modifier: Modifier?) {
        FolderDetailsRoute(recipient)
    }

    /**
     * The trail search screen: the open search bar on the view model's search state. Its actions go
     * to the screen's handler (MultiLambda kind 25): a query typed runs the search, a picked result
     * goes back to the screen that opened this one, and closing the bar leaves the screen.
     */
    @JvmStatic
    @Composable
    fun SearchRoute(navigator: NavDeepLinkHandler, viewModel: SearchViewModel) {
        val state by viewModel.searchResults.collectAsState()
        val onAction = remember(navigator, viewModel) { MultiLambda(25, navigator, viewModel) }
        // The open bar in a Box: the destination's full size is the bar's to expand into, not its field's height.
        Box {
            SearchBar(SearchUiState.Active(state.state)) { action ->
                when (action) {
                    is SearchAction.QueryChanged -> onAction(Search(action.query))
                    is SearchAction.Select -> onAction(ItemSelect(action.item))
                    is SearchAction.ExpandedChanged -> if (!action.expanded) onAction(DismissAction(false))
                }
            }
        }
    }

    /** The search bar: the search field of [state], its actions handed to [onAction]. */
    @JvmStatic
    @Composable
    fun SearchBar(state: SearchUiState, onAction: (SearchAction) -> Unit) {
        SearchField(state = state, onAction = onAction)
    }
}
