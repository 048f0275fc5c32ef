// Stands in for androidx.navigation.NavBackStackEntry under the made-up name app.navstate.BackStackEntry.
package app.navstate

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
