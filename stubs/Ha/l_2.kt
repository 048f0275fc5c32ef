// Stands in for the minified compose-destinations name `Ha.l_2` (TypedRoute, a graph's start route): the tree's own app.nav.dest.NavDestination.
package Ha

typealias l_2 = app.nav.dest.NavDestination
