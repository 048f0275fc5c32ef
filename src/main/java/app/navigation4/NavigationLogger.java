/*
 * Navigation listener that calls n with "NavigationScreen" on gg.c_2.a, then calls a with the
 * state, for example "Navigation Event: true".
 */
package app.navigation4;

import app.navigation.NavigationListener;

public final class NavigationLogger implements NavigationListener {
    @Override
    public final void onNavigationEvent(boolean active) {
        gg.a_2 logger2 = gg.c_2.a;
        logger2.n("NavigationScreen");
        logger2.a("Navigation Event: " + active);
    }
}
