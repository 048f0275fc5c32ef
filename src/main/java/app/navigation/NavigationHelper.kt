package app.navigation

import L2.K_2
import L2.g_2
import app.nav.dest.RouteTarget
import viewmodel.UiEvent

class NavigationHelper(@JvmField val mNavController: K_2) {
	fun navigate(direction: RouteTarget, builder: (Any?) -> Unit) {
        val route = direction.route
        // The builder receives a NavOptionsBuilder through kind 0 of ActionAdapter.
        mNavController.p(route, g_2.f(ActionAdapter(0, builder)))
    }

    /** Carries out a screen's navigation event: NavigateBack leaves the screen. */
    fun navigate(event: UiEvent) {
        when (event) {
            UiEvent.NavigateBack -> mNavController.navigateUp()
        }
    }
}
