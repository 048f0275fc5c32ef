// Stands in for the made-up member `app.trail.RouteHelpers.routeOf`: the route string of a
// compose-destinations route (RootGraph is one, as Ha.f_2: RouteTarget.route).
package app.trail

fun RouteHelpers.routeOf(route: Ha.f_2): String = route.route
