// Stands in for navigation-runtime's NavBackStackEntry and NavHostController under the made-up names
// nav.BackStackEntry and nav.NavigationController (FolderDetailsKt.DestinationContent).
package nav

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavigationController = androidx.navigation.NavController
