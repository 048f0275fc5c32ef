// Stands in for the minified compose-destinations name `Ha.a_2` (BaseRoute, the base class of generated destinations and graphs): the tree's own app.nav.dest.ComposeDestination.
package Ha

typealias a_2 = app.nav.dest.ComposeDestination
