package app.navigation

import L2.K_2
import L2.g_2
import app.nav.dest.RouteTarget
import com.cyralor.app.ui.folder.details.NavigateToFolderGraph
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import viewmodel.UiEvent

class NavigationHelper(@JvmField val mNavController: K_2) {
	fun navigate(direction: RouteTarget, builder: (Any?) -> Unit) {
        val route = direction.route
        // The builder receives a NavOptionsBuilder through kind 0 of ActionAdapter.
        mNavController.p(route, g_2.f(ActionAdapter(0, builder)))
    }

    /**
     * Carries out the folder details' navigation event (FolderDetailsRoute's event lambda) through the first
     * commit's compiled form of it, NavigateToFolderGraph: a folder not found opens the folder graph. It never
     * suspends, so the frame it completes into is empty.
     */
    fun navigate(event: UiEvent) {
        NavigateToFolderGraph(this, null).invoke(event, Continuation<Any?>(EmptyCoroutineContext) {})
    }
}
