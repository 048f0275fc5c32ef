/*
 * A subtype of RouteProvider that adds no members and inherits only route.
 */
package app.nav.dest

interface RouteTarget : RouteProvider {
}
