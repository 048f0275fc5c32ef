/*
 * Draws one state of an animated header switch: expanded shows the header above the caller's
 * content, collapsed shows the header alone. Both branches use the same sharedBounds modifier, so
 * the header morphs between the two layouts. The callbacks it hands out write showOverlay, which
 * the enclosing AnimatedContent uses as its target state.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.trail.RouteHelpers

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable fun AnimatedContentScope.AnimatedContentBody(expanded: Boolean, title: String, badgeCount: Int, sharedTransitionScope: SharedTransitionScope, content: @Composable (onCollapse: () -> Unit) -> Unit, showOverlay: MutableState<Boolean>) {
    // Header bounds shared between the collapsed and the expanded state
    val sharedModifier = @Composable {
        with(sharedTransitionScope) {
            // One key in both states pairs the two headers, and the AnimatedContent scope drives
            // the bounds animation.
            Modifier.sharedBounds(rememberSharedContentState(key = "header"), animatedVisibilityScope = this@AnimatedContentBody)
        }
    }

    if (expanded) {
        Column {
            RouteHelpers(title, badgeCount, sharedModifier())
            val onCollapse = remember { { showOverlay.value = false } }
            content(onCollapse)
        }
    } else {
        val headerModifier = sharedModifier()
        val onBack = remember { { showOverlay.value = true } }
        RouteHelpers(title, badgeCount, headerModifier, onBack)
    }
}
