// Stands in for the names app/composeui/ContentLambda.kt and ItemsLambda.kt call: `ListItem` = material3-adaptive-navigation-suite's
// internal NavigationSuiteItem, and a composable slot invoked in its compiled form, `slot.invoke(composer, changed)`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias ListItem = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItem

operator fun (@Composable () -> Unit).invoke(composer: Composer, changed: Int) =
    (this as Function2<Composer, Int, Unit>).invoke(composer, changed)

/** ItemsLambda's names: `ItemCollection` = the scope's internal NavigationSuiteItemProvider, `items` its item list. */
typealias ItemCollection = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemProvider

val ItemCollection.items get() = itemList

/** MutableVector's `a` = content (published internal), `c` = size. */
val <T> androidx.compose.runtime.collection.MutableVector<T>.a: Array<T?> get() = this.content

val androidx.compose.runtime.collection.MutableVector<*>.c: Int get() = size

/** NavigationSuiteItemColors' bar, rail and drawer item colors. */
val androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors.barColors get() = navigationBarItemColors

val androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors.railColors get() = navigationRailItemColors

val androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors.drawerColors get() = navigationDrawerItemColors
