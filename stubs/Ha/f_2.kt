// Stands in for the minified compose-destinations name `Ha.f_2` (Direction, a route to navigate to): the tree's own app.nav.dest.RouteTarget.
package Ha

typealias f_2 = app.nav.dest.RouteTarget
