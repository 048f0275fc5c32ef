package app.nav.dest;

import app.tasks.NavScope;

import androidx.compose.runtime.Composer;

public interface RouteNavigator extends NavDestination {
    /**
     * A destination that can also navigate, given a NavScope and a Composer.
     */
    void navigate(NavScope navScope, Composer composer);
}
