/*
 * Root of the header transition: AnimatedContent switches on showOverlay.value, and
 * AnimatedContentBody draws each state with this SharedTransitionScope, so writing showOverlay
 * from its callbacks animates the header.
 */
package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable fun SharedTransitionScope.SharedTransitionContent(showOverlay: MutableState<Boolean>, title: String, badgeCount: Int, content: @Composable (onCollapse: () -> Unit) -> Unit) = AnimatedContent(
    targetState = showOverlay.value,
    label = "Root",
) { expanded ->
    AnimatedContentBody(expanded, title, badgeCount, this@SharedTransitionContent, content, showOverlay)
}
