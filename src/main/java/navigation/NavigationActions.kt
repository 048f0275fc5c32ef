package navigation

import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper

/** Navigation calls of the lists screen's rows. */
object NavigationActions {
    /** Opens [target] with no extra navigation options. */
    @JvmStatic
    fun navigate(navigator: NavigationHelper, target: RouteTarget) = navigator.navigate(target) {}
}
