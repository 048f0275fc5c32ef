/*
 * Two shared function objects chosen by kind. Kind 0 only casts its argument to a transition scope
 * and returns a fade-in paired with a fade-out. Any other kind reports whether its argument is
 * null.
 */
package com.cyralor.app.ui.folder.comments

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.trail.RouteHelpers

class TransitionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as AnimatedContentTransitionScope<*>
            RouteHelpers.togetherWith(fadeIn(), fadeOut())
        }
        else -> arg == null
    }

    companion object {
        val contentTransform = TransitionLambda(0)
        val nullCheck = TransitionLambda(1)
    }
}
