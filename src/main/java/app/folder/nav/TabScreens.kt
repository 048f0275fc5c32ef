package app.folder.nav

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import app.fragments.FragmentHost
import app.fragmentstate.FragmentStates
import app.core.PreconditionHelper
import app.navigation.NavigationHelper
import app.navigation2.NavDeepLinkHandler
import app.tasks.NavScope
import navtype.ResultNavTypes
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.offline.OfflineAreasFragment
import com.cyralor.app.ui.map.NoOpConsumer
import com.cyralor.app.ui.search.SearchViewModel

// The tab screens of ScreenDestination whose bodies the tree does not hold.

/** The navigator the lists screen's rows open a list with (FolderListBuilder's callbacks). */
val LocalFolderNavigator = staticCompositionLocalOf<NavigationHelper?> { null }

/** The folders tab (ScreenDestination 1): the lists screen (folders.FolderScreen), its rows opening lists with [navigator]. */
@Composable
fun FolderScreen(navigator: NavigationHelper, viewModel: FolderListViewModel = hiltViewModel()) {
    CompositionLocalProvider(LocalFolderNavigator provides navigator) {
        folders.FolderScreen(viewModel)
    }
}

/** The root graph's folders screen (ScreenDestination 7): the same lists screen. */
@Composable
fun RootFolderScreen(navigator: NavigationHelper) {
    FolderScreen(navigator)
}

/**
 * The offline tab (ScreenDestination 5): OfflineAreasFragment hosted as the map tab hosts MapFragment
 * (FragmentHost, with the composer passed by hand).
 */
@Composable
fun OfflineScreen() {
    FragmentHost.show(OfflineAreasFragment::class.java, Modifier.fillMaxSize(), FragmentStates.rememberState(currentComposer),
        Bundle(), NoOpConsumer, currentComposer, 0)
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
