package app.folders3

/** A folder listed for a route, with whether the route is already in it: the RouteFolder. */
typealias RouteFolderEntry = RouteFolder
