package app.nav.dest;

/**
 * Common root through which both NavDestination and RouteTarget expose their route.
 */
public interface RouteProvider {
    String getRoute();
}
