// Stands in for the names app/composeui/ContentLambda.kt calls: `ListItem` = material3-adaptive-navigation-suite's
// internal NavigationSuiteItem, and a composable slot invoked in its compiled form, `slot.invoke(composer, changed)`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias ListItem = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItem

operator fun (@Composable () -> Unit).invoke(composer: Composer, changed: Int) =
    (this as Function2<Composer, Int, Unit>).invoke(composer, changed)
