// Member of Navigation's NavController (minified L2.K_2, see stubs/L2/K_2.kt) under its minified name,
// as NavigationHelper calls it: p = navigate(route, navOptions).
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.p(route: String, navOptions: NavOptions?) = navigate(route, navOptions)
