package app.nav.dest;

/**
 * Adds no members; NavDestination.invoke and default start directions return this type.
 */
public interface RouteTarget extends RouteProvider {
}
