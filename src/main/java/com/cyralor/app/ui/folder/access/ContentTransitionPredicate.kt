package com.cyralor.app.ui.folder.access

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Kind 0 gives the fade transition for AnimatedContent; any other kind tests its argument for null. */
internal class ContentTransitionPredicate(private val kind: Int) : (Any?) -> Any {
    /**
     * Callers must cast the result: kind 0 returns a ContentTransform, and every other kind
     * returns a Boolean.
     */
    override fun invoke(it: Any?): Any = when (kind) {
        0           -> fadeIn() togetherWith fadeOut()
        else        -> it == null
    }

    /**
     * Shared instances, so no new predicate is built per use.
     */
    companion object {
        @JvmField
        val transition = ContentTransitionPredicate(0)

        @JvmField
        val isNull = ContentTransitionPredicate(1)
    }
}
