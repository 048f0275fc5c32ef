// Stands in for the made-up name `navigation.NavigatorExtensions`: Compose animation's
// `enter togetherWith exit` (the ContentTransform a navigation transition returns); and the app's own
// navext.navigateToGraph, which NavigateToFolderGraph calls under this name.
package navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import navext.navigateToGraph

object NavigatorExtensions {
    fun pairTransitions(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    fun navigateToGraph(navigator: NavigationHelper, graph: RouteTarget) = navigator.navigateToGraph(graph)
}
