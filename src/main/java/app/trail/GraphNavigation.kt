package app.trail

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper

/** Navigates to [direction] (a destination or a whole graph, e.g. FolderGraph) with default options. */
fun NavigationHelper.navigateTo(direction: RouteTarget) = navigate(direction) {}
