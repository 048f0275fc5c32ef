// MultiLambda kind 13's members of the first commit's NavOptionsBuilder (app.navigation.NavigateOptions): pop up
// to the home graph (its popUpTo, with the lambda typed as the compiled one) and restore the tab's state. Its
// `builder` is the Navigation DSL it wraps (mJetpackBuilder): isRestoreState is restoreState and isInclusive the
// single-top flag (the pop-up's own inclusive flag is set by the popUpTo lambda, ActionLambda kind 22).
package app.callback

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.nav.dest.RouteProvider

fun app.navigation.NavOptionsBuilder.popUpTo(route: RouteProvider, popUpToBuilder: (PopUpToBuilder) -> Any?) =
    popUpTo(route) { popUpToBuilder(it) }

val app.navigation.NavOptionsBuilder.builder: NavOptionsBuilder get() = mJetpackBuilder

var NavOptionsBuilder.isRestoreState: Boolean
    get() = restoreState
    set(value) { restoreState = value }

var NavOptionsBuilder.isInclusive: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
