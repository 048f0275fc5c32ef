@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.navigation.NavOptionsBuilder
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import nav.NavigationOptions

/** navigate with a nav-options lambda that reads the options as [NavigationOptions]. */
internal fun NavigationHelper.navigate(direction: RouteTarget, options: Function1<Any?, Any?>) =
    navigate(direction) { options.invoke(NavigationOptions(it as NavOptionsBuilder)) }
