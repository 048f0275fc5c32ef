// Stands in for the minified merged static class `Za.A_2` (Compose animation helpers). Member here:
// `E(enter, exit)` = androidx.compose.animation's `enter togetherWith exit` (a ContentTransform); and two
// TextUnit helpers of the merged class (over packed TextUnits), as app/ui2/SearchBarContentLambda.java calls them:
// `k(packed)` = checkArithmetic (throws on an unspecified TextUnit), `A(value, type)` = pack(type, value).
package Za

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object A_2 {
    @JvmStatic
    fun E(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    @JvmStatic
    fun k(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic
    fun A(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
