// Stands in for the minified merged static class `Za.A_2` (Compose animation helpers). Member here:
// `E(enter, exit)` = androidx.compose.animation's `enter togetherWith exit` (a ContentTransform).
package Za

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object A_2 {
    @JvmStatic
    fun E(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
