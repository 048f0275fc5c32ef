// Stands in for Compose animation's `enter togetherWith exit` under the name LazyItemLambda gives it,
// `NavigationOverlay.transform(enter, exit)`.
package shared

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

fun NavigationOverlay.transform(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
