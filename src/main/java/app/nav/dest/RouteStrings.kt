package app.nav.dest

/**
 * A route written out in full (placeholders filled in) as a direction to navigate to.
 */
fun String.toRoute(): RouteDirection = DirectionImpl(this)
