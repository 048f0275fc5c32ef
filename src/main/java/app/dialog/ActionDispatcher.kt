package app.dialog

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects directions and navigates to each through [navigator], with default nav options
 * (MainViewModel's direction flow, collected by TrailLoadContinuation).
 */
class ActionDispatcher(val navigator: NavigationHelper) : FlowCollector<RouteTarget> {
    override suspend fun emit(value: RouteTarget) {
        navigator.navigate(value) {}
    }
}
