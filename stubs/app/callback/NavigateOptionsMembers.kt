// MultiLambda kind 13's members of Navigation's NavOptionsBuilder (app.navigation.NavigateOptions): pop up
// to the home graph and restore the tab's state. Its `builder` (the NavOptions.Builder the DSL fills) is
// the DSL itself here: isRestoreState is restoreState and isInclusive the single-top flag (the pop-up's
// own inclusive flag is set by the popUpTo lambda, ActionLambda kind 22).
package app.callback

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.nav.dest.RouteProvider

fun NavOptionsBuilder.popUpTo(route: RouteProvider, popUpToBuilder: (PopUpToBuilder) -> Any?) =
    popUpTo(route.route) { popUpToBuilder(this) }

val NavOptionsBuilder.builder: NavOptionsBuilder get() = this

var NavOptionsBuilder.isRestoreState: Boolean
    get() = restoreState
    set(value) { restoreState = value }

var NavOptionsBuilder.isInclusive: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
