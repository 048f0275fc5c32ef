// Stands in for more minified library members that app/callback/ActionLambda.kt calls, in the calling package:
// - material3 ModalBottomSheetProperties `a` = shouldDismissOnBackPress;
// - androidx Navigation PopUpToBuilder `b` = inclusive, NavOptionsBuilder `b` = launchSingleTop.
// - Compose animation-core Transition.TransitionAnimationState `v` = the state its value is read from.
@file:JvmName("ActionLambdaMembers2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callback

import androidx.compose.material3.ModalBottomSheetProperties
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

internal val ModalBottomSheetProperties.a: Boolean get() = shouldDismissOnBackPress

internal var PopUpToBuilder.b: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

internal var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** Transition.TransitionAnimationState `v` = the State its current value is read from: the animation state. */
internal val androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>.v: androidx.compose.runtime.State<*>
    get() = this
