/*
 * Describes nine argument-free screen destinations with one class, choosing the screen, base route
 * and display name from the constructor's index. Each instance is also its own RouteTarget, so
 * invoke returns the destination itself instead of building a route text, and route equals
 * baseRoute with no placeholders. The companion creates one instance per index from 0 to 8 and
 * exposes each under a camel-case name and an upper-case alias.
 */
package app.folder.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.nav.dest.ComposeDestination
import app.nav.dest.DestinationSpec
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.NavDeepLink
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.serial.checkSavedState
import app.tasks.NavScope
import app.util2.ScreenWrapper
import screens.HomeScreen

/**
 * index 0 to 7 is matched explicitly; any other value, such as 8 or -1, falls to the root search
 * screen in every when block.
 */
class ScreenDestination(val index: Int) : ComposeDestination(), DestinationSpec, RouteTarget {
    @Composable
    override fun navigate(scope: NavScope) = with(scope) { when (index) {
        0 -> ScreenWrapper(this) { FolderSearchScreen(navigator = this@with) }
        1 -> ScreenWrapper(this) { FolderScreen(NavigationHelper(navController)) }
        2 -> ScreenWrapper(this) { HelpScreen() }
        3 -> ScreenWrapper(this) { HomeScreen() }
        4 -> ScreenWrapper(this) { HomeSearchScreen(navigator = this@with) }
        5 -> ScreenWrapper(this) { OfflineScreen() }
        6 -> ScreenWrapper(this) { ProfileScreen() }
        7 -> ScreenWrapper(this) { RootFolderScreen(NavigationHelper(navController)) }
        else -> ScreenWrapper(this) { RootSearchScreen(navigator = this@with) }
    } }

    /**
     * With no arguments, a Bundle is ignored and Unit is returned.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    /**
     * The handle is only passed to checkSavedState; nothing is read from it here.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) {
        checkSavedState(savedStateHandle = savedStateHandle)
    }

    override val arguments: List<NavArgument> = listOf()

    /**
     * The three when blocks must keep the same index order, e.g. index 4 gives HomeSearchScreen,
     * home/search_screen and HomeSearchScreenDestination together.
     */
    override val baseRoute: String = when (index) {
        0 -> "folder/search_screen"
        1 -> "folder_screen"
        2 -> "help_screen"
        3 -> "home_screen"
        4 -> "home/search_screen"
        5 -> "offline_screen"
        6 -> "profile_screen"
        7 -> "root_folder_screen"
        else -> "root/search_screen"
    }

    override val deepLinks: List<NavDeepLink> = listOf()

    override val route: String = baseRoute

    /**
     * navArgs is ignored because these screens take none.
     */
    override operator fun invoke(navArgs: Any?): RouteTarget = this

    override fun toString(): String = when (index) {
        0 -> "FolderSearchScreenDestination"
        1 -> "FolderScreenDestination"
        2 -> "HelpScreenDestination"
        3 -> "HomeScreenDestination"
        4 -> "HomeSearchScreenDestination"
        5 -> "OfflineScreenDestination"
        6 -> "ProfileScreenDestination"
        7 -> "RootFolderScreenDestination"
        else -> "RootSearchScreenDestination"
    }

    companion object {
        val folderSearch = ScreenDestination(0)
        val folder = ScreenDestination(1)
        val help = ScreenDestination(2)
        val home = ScreenDestination(3)
        val homeSearch = ScreenDestination(4)
        val offline = ScreenDestination(5)
        val profile = ScreenDestination(6)
        val rootFolder = ScreenDestination(7)
        /**
         * Index 8 relies on the else branches for its screen, route and name.
         */
        val rootSearch = ScreenDestination(8)

        // The upper-case names the graphs and tabs use (Java sees them as static fields).
        @JvmField val FOLDER_SEARCH = folderSearch
        @JvmField val FOLDER = folder
        @JvmField val HELP = help
        @JvmField val HOME = home
        @JvmField val HOME_SEARCH = homeSearch
        @JvmField val OFFLINE = offline
        @JvmField val PROFILE = profile
        @JvmField val ROOT_FOLDER = rootFolder
        @JvmField val ROOT_SEARCH = rootSearch
    }
}
