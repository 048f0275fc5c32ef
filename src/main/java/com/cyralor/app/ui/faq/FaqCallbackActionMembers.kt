@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.navigation.NavOptionsBuilder
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import nav.NavigationOptions

/** navigate with a nav-options lambda that reads the options as [NavigationOptions]. */
internal fun NavigationHelper.navigate(direction: RouteTarget, options: Function1<Any?, Any?>) =
    navigate(direction) { options.invoke(NavigationOptions((it as app.navigation.NavOptionsBuilder).mJetpackBuilder)) }

/** The folder list's section rows name this class ItemAction (variant 4: the section's removal). */
typealias ItemAction = FaqCallbackAction

/** A lists row's long press (FolderItemContent's name for FaqStateAction, variant 1: toggle the row's list in the selection). */
fun SelectionAction(onSelect: Function1<*, *>, state: Any?, item: Any?, variant: Int) =
    FaqStateAction(onSelect as Function1<Any?, Any?>, state, item, variant)
