package app.nav.dest;

import animation.TransitionSpec;

import java.util.List;

/**
 * A graph is itself a destination, which lets graphs nest through getNestedNavGraphs.
 */
public interface NavGraph extends NavDestination {
    List getDestinations();

    Object getDefaultStartArgs();

    RouteTarget getDefaultStartDirection();

    ComposeDestination2 getDefaultTransitions();

    TransitionSpec getFallbackTransitions();

    List<NavGraph> getNestedNavGraphs();

    NavDestination getStartRoute();
}
