// Stands in for the made-up name `navigation.NavigatorExtensions`: Compose animation's
// `enter togetherWith exit` (the ContentTransform a navigation transition returns).
package navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object NavigatorExtensions {
    fun pairTransitions(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
