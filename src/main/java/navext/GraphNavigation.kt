package navext

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper

/** Navigates to a whole navigation graph (e.g. the folder graph, NavigateToFolderCoroutine) with default options. */
fun NavigationHelper.navigateToGraph(graph: RouteTarget) = navigate(graph) {}
