// Stands in for the made-up name `nav.NavigationOptions`: compose-destinations' DestinationsNavOptionsBuilder
// over androidx's NavOptionsBuilder ([jetpack]), as the nav-option lambdas read it: popUpTo(route, block)
// = popUpTo(route) { block(this) }; builder.singleTop = launchSingleTop.
@file:Suppress("UNCHECKED_CAST")

package nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationOptions(@JvmField val jetpack: NavOptionsBuilder) {
    @JvmField
    val builder = Flags()

    fun popUpTo(route: String, block: Function1<*, *>) =
        jetpack.popUpTo(route) { (block as (PopUpToBuilder) -> Any?).invoke(this) }

    inner class Flags {
        var singleTop: Boolean
            get() = jetpack.launchSingleTop
            set(value) {
                jetpack.launchSingleTop = value
            }
    }
}
