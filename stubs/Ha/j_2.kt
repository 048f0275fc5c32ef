// Stands in for the minified compose-destinations name `Ha.j_2` (DestinationSpec, a destination of a graph): the tree's own app.nav.dest.NavDestination.
package Ha

typealias j_2 = app.nav.dest.NavDestination
