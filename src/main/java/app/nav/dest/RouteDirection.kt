/*
 * Wraps a route string as a RouteDirection whose equality, hash and text form depend only on that
 * route.
 */
package app.nav.dest

class DirectionImpl(override val route: String) : RouteDirection {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DirectionImpl) {
            return false
        }
        return route == other.route
    }

    override fun hashCode(): Int = route.hashCode()

    override fun toString(): String = "DirectionImpl(route=$route)"
}
