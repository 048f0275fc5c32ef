package app.nav.dest

import androidx.compose.runtime.Composable
import app.tasks.NavScope

interface RouteNavigator : NavDestination {
    /**
     * A destination that can also navigate, given a NavScope and a Composer.
     */
    @Composable
    fun navigate(scope: NavScope)

    /** The destination's content in [scope] (compose-destinations' Content): its navigate. */
    @Composable
    fun Content(scope: NavScope) = navigate(scope)
}
