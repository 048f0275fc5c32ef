/*
 * Small navigation callbacks chosen by variant: a paired enter and exit transition, a null test,
 * an inclusive pop-up setting, and navigation options that pop to the root graph. The last variant
 * passes the POP_INCLUSIVE instance as its pop-up configuration, so the root route itself is also
 * removed before singleTop navigation.
 */
package com.cyralor.app.ui.folder.details

import animation.AnimatedScope
import animation.Transitions
import graphs.NavGraphs
import nav.NavigationOptions
import navigation.NavigatorExtensions
import androidx.navigation.PopUpToBuilder
import app.trail.RouteHelpers

class FolderNavTransitions(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                o as AnimatedScope
                return NavigatorExtensions.pairTransitions(
                    Transitions.enterTransition(null, 3),
                    Transitions.exitTransition(null, 3)
                )
            }
            // Returns true only for a null argument; any non-null value gives false.
            1 -> return o == null
            2 -> {
                val builder = o as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            else -> {
                val options = o as NavigationOptions
                options.popUpTo(RouteHelpers.routeOf(NavGraphs.ROOT), POP_INCLUSIVE)
                options.builder.singleTop = true
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val CONTENT_TRANSITION = FolderNavTransitions(0)

        @JvmField
        val IS_NULL = FolderNavTransitions(1)

        @JvmField
        val POP_INCLUSIVE = FolderNavTransitions(2)

        @JvmField
        val NAV_OPTIONS = FolderNavTransitions(3)
    }
}
