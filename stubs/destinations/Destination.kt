// Stands in for compose-destinations' TypedDestinationSpec under the made-up name destinations.Destination:
// the app's destinations are app.nav.dest.RouteNavigator (its Content shows the destination in a scope).
package destinations

typealias Destination = app.nav.dest.RouteNavigator
