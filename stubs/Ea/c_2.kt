// Stands in for the minified compose-destinations name `Ea.c_2`: DestinationsNavOptionsBuilder, the
// destination-typed face of androidx's NavOptionsBuilder (`a`). `a(route, popUpToBuilder)` = popUpTo(route).
package Ea

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class c_2(@JvmField val a: NavOptionsBuilder) {
    @Suppress("UNCHECKED_CAST")
    fun a(route: app.nav.dest.RouteProvider, popUpToBuilder: Function1<*, *>) {
        a.popUpTo(route.route) { (popUpToBuilder as (PopUpToBuilder) -> Any?).invoke(this) }
    }
}
