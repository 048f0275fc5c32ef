// Stands in for the minified compose-destinations name `Ha.k_2` (NavGraphSpec, a generated navigation graph): the tree's own app.nav.dest.NavGraph.
// Kept beside the sources (in the build list of left-out files and the cluster) because NavGraph enters the build
// with the cluster; it moves to stubs/Ha when the cluster lands.
package Ha

typealias k_2 = app.nav.dest.NavGraph
