package app.nav.dest

/** Directions are named RouteDirection where they are built (DirectionImpl, the destinations' buildRoute) and RouteTarget where they are used: one type. */
typealias RouteDirection = RouteTarget
