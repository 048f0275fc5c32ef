// Stands in for the made-up name `app.navigation.NavBackStackEntry`: androidx.navigation.NavBackStackEntry.
package app.navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
