package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.config.LocalNavigators
import app.config.currentNavigator
import app.connection.ConnectionStateLocals
import app.core.PreconditionHelper
import app.folder.nav.ScreenDestination
import app.navigation2.NavResultKey
import app.offline3.ConnectionState
import app.scout.LocationStateBase
import app.scout.SelectInBounds
import app.search.SearchAction
import app.search.SearchUiState
import app.trail.SearchEntity
import app.trail.Waypoint
import app.ui.content.LazyContentLambda
import com.cyralor.app.R
import com.cyralor.app.ui.home.DeleteAnnouncementSuspend
import com.cyralor.app.ui.home.HomeComposables
import com.cyralor.app.ui.home.HomeMessageContent
import com.cyralor.app.ui.home.HomeViewModel
import homestate.HomeAction
import lazylist.GroupScope
import navtype.ResultNavTypes

/**
 * The home tab: the search bar (it opens the home search screen, whose picked result opens the map
 * on it), then the feed of the view model's state: placeholder rows while it loads, the location
 * feed's sections once a location has come (LazyContentLambda's location list). The view model's
 * effects (open a link, open the map on a trail, a failed delete) are carried out as they come. The
 * first commit calls it (ScreenDestination kind 3, ComposableWrapper) but lacks it: written from its pieces.
 */
@Composable
internal fun HomeScreen(viewModel: HomeViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val navigator = LocalNavigators.currentNavigator()
    val onAction = remember(viewModel) { { action: Any? -> viewModel.onAction(action as HomeAction) } }
    LaunchedEffect(viewModel, navigator) {
        @Suppress("UNCHECKED_CAST")
        val handle = DeleteAnnouncementSuspend(context, navigator, null) as suspend (Any?) -> Any?
        viewModel.effects.collect { handle(it) }
    }
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    if (entry != null) {
        val results = remember(entry) { NavResultKey(entry, ScreenDestination::class, ResultNavTypes.searchResultNavType) }
        LaunchedEffect(results) {
            val saved = entry.savedStateHandle
            saved.getStateFlow<SearchEntity?>(results.resultKey, null).collect { picked ->
                if (picked != null) {
                    saved.remove<SearchEntity>(results.resultKey)
                    onAction(SelectInBounds(picked.id, picked.bounds))
                }
            }
        }
    }
    val isConnected = ConnectionStateLocals.LocalConnectionState.current == ConnectionState.CONNECTED
    Column(Modifier.fillMaxSize()) {
        PreconditionHelper.SearchBar(SearchUiState.Inactive()) { action ->
            if (action is SearchAction.ExpandedChanged && action.expanded) {
                navigator.navigate(ScreenDestination.homeSearch) {}
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            when (val current = state) {
                is LocationStateBase -> LazyContentLambda(current, isConnected, onAction).invoke(GroupScope.of(this))
                else -> listOf("Nearby Trails", "Recent Reviews", "Nearby Camping").forEach { title ->
                    item { HomeMessageContent(title, 0)(this) }
                    item(content = HomeComposables.PlaceholderRow)
                }
            }
        }
    }
}

/** A waypoint's map pin, described by its title. The first commit calls it (ComposableWrapper) but lacks it. */
@Composable
fun ItemIcon(waypoint: Waypoint) {
    Icon(
        painter = painterResource(R.drawable.ic_location),
        contentDescription = waypoint.title,
        modifier = Modifier.size(24.dp),
    )
}
