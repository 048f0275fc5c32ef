// Stands in for the minified compose-destinations name `ta.c_2` (NavHostEngine): the tree's own
// app.nav.NavHostConfig.
package ta

typealias c_2 = app.nav.NavHostConfig

