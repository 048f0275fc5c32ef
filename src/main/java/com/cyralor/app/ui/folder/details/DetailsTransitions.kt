package com.cyralor.app.ui.folder.details

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The loaded content's transitions (ContentSlots kind 2's AnimatedNotNullContent), written from its call: a new state
 * fades in over the old one; states of one class are one content, so a reload of the same kind does not animate.
 */
object DetailsTransitions {
    @JvmField
    val transitionSpec: (Any?) -> Any? = { fadeIn() togetherWith fadeOut() }

    @JvmField
    val contentKey: (Any?) -> Any? = { state -> state?.javaClass }
}
