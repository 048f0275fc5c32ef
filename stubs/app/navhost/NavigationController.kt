// Stands in for navigation-runtime's NavController under the made-up name app code uses.
package app.navhost

typealias NavigationController = androidx.navigation.NavController
