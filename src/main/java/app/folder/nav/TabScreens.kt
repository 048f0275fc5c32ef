package app.folder.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import app.core.PreconditionHelper
import app.navigation2.NavDeepLinkHandler
import app.tasks.NavScope
import navtype.ResultNavTypes
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.offline.OfflineViewModel
import com.cyralor.app.ui.search.SearchViewModel

// The tab screens of ScreenDestination whose bodies the tree does not hold.

/** The folders tab (ScreenDestination 1): the folder list state. */
@Composable
fun FolderScreen(viewModel: FolderListViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Text(text = state.toString())
}

/** The root graph's folders screen (ScreenDestination 7): the same folder list. */
@Composable
fun RootFolderScreen() {
    FolderScreen()
}

/** The offline tab (ScreenDestination 5): the downloaded areas, read once when shown. */
@Composable
fun OfflineScreen(viewModel: OfflineViewModel = hiltViewModel()) {
    LaunchedEffect(viewModel) { viewModel.fetchAreasOnce() }
    val areas by viewModel.areas.asFlow().collectAsState(emptyList())
    Column {
        areas.forEach { Text(text = it.toString()) }
    }
}

/**
 * The trail search screen of a search destination: its picked result goes back to the screen that
 * opened it, keyed on the search destinations' class.
 */
@Composable
private fun SearchContent(navigator: NavScope, viewModel: SearchViewModel) {
    val handler = remember(navigator.navController) {
        NavDeepLinkHandler(navigator.navController, ScreenDestination::class, ResultNavTypes.searchResultNavType)
    }
    PreconditionHelper.SearchRoute(handler, viewModel)
}

/** Search from the folders tab (ScreenDestination 0). */
@Composable
fun FolderSearchScreen(navigator: NavScope, viewModel: SearchViewModel = hiltViewModel()) {
    SearchContent(navigator, viewModel)
}

/** Search from the home tab (ScreenDestination 4). */
@Composable
fun HomeSearchScreen(navigator: NavScope, viewModel: SearchViewModel = hiltViewModel()) {
    SearchContent(navigator, viewModel)
}

/** Search from the root graph (ScreenDestination 8). */
@Composable
fun RootSearchScreen(navigator: NavScope, viewModel: SearchViewModel = hiltViewModel()) {
    SearchContent(navigator, viewModel)
}
