package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.folder.nav.FolderDetailsRoute
import app.navigation2.NavDeepLinkHandler
import app.navigation2.NavResultKey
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
        FolderDetailsRoute(recipient, null)
    }

    /** The trail search route: the view model's search state, as the search destinations show it. */
    @JvmStatic
    @Composable
    fun SearchRoute(navigator: NavDeepLinkHandler, viewModel: SearchViewModel) {
        val state by viewModel.searchResults.collectAsState()
        Text(text = state.toString())
    }

    /** The search bar: the search field of [state], its actions handed to [onAction]. */
    @JvmStatic
    @Composable
    fun SearchBar(state: SearchUiState, onAction: (SearchAction) -> Unit) {
        SearchField(state = state, onAction = onAction)
    }
}
