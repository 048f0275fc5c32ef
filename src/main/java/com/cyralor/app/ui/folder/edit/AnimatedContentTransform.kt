package com.cyralor.app.ui.folder.edit

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Transform configurations for AnimatedContent in the folder edit screen.
 */
internal object AnimatedContentTransform {
    /**
     * Checks if the given state is null.
     */
    val NULL_CHECK: Any?.() -> Boolean = { this == null }

    /**
     * Fades the new content in while the old content fades out.
     */
    val ENTER_EXIT_TRANSFORM: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    }
}
