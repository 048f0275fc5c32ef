package app.dialog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The navigation item of ScreenLambda kind 6, whose click action is a DeferredAction (a function
 * giving Any?): hands on to the ComposableLambda overload (ComposableLambdaSlots), the click result
 * dropped.
 */
fun NavigationSuiteScope.item(
    selected: Boolean,
    onClick: () -> Any?,
    icon: ComposableLambda,
    modifier: Modifier,
    enabled: Boolean,
    label: ComposableLambda?,
    alwaysShowLabel: Boolean,
    badge: ComposableLambda?,
    colors: NavigationSuiteItemColors?,
    interactionSource: MutableInteractionSource?,
) = item(selected, { onClick(); Unit }, icon, modifier, enabled, label, alwaysShowLabel, badge, colors, interactionSource)
