package com.cyralor.app.ui.faq

import app.navigation.NavigationHelper
import app.nav.dest.RouteTarget
import app.ui.common2.UiHelpers

/** Navigates to the given destination (the top-level navigate of UiHelpers.kt). */
fun UiHelpers.navigate(nav: NavigationHelper, direction: RouteTarget) = app.ui.common2.navigate(nav, direction)
