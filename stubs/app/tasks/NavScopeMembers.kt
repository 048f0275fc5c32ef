// Compiled names of compose-destinations' DestinationScope members (see NavScope): `c` = destination,
// `d` = navBackStackEntry; and `c()` of a NavBackStackEntry = its arguments.
package app.tasks

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import app.nav.dest.RouteNavigator

val NavScope.c: RouteNavigator get() = destination

val NavScope.d: NavBackStackEntry get() = navBackStackEntry

fun NavBackStackEntry.c(): Bundle? = arguments
