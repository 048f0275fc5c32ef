package app.compat.android

import androidx.navigation.NavController
import app.nav.dest.RouteProvider
import app.navigation.NavigationHelper

// Members DeferredAction kind 2 calls on the navigation helper and the tab's route under other names.

/** The nav controller the helper navigates with. */
val NavigationHelper.controller: NavController
    get() = mNavController

/** navigate with an options block that returns a value (a merged lambda); the value is dropped. */
fun NavigationHelper.navigate(direction: app.nav.dest.RouteTarget, builder: (Any?) -> Any?) =
    navigate(direction) { builder(it) }

fun RouteProvider.getRoute(): String = route
