/*
 * A contract for types that expose a route as a read-only String.
 */
package app.nav.dest

interface RouteProvider {
    val route: String
}
