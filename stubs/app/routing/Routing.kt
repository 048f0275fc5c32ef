// The renamer's names for the navigation engine and the route line of a navigation session
// (see routing.NavigationEngine and U9.j_2).
package app.routing

typealias NavigationEngine = routing.NavigationEngine

typealias TripSession = U9.j_2
