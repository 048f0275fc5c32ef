// Stands in for the minified Compose name `i1.K_2`: the TextRange helpers; `d(range)` = range.max,
// `e(range)` = range.min (androidx.compose.ui.text.TextRange).
package i1

import androidx.compose.ui.text.TextRange

object K_2 {
    @JvmStatic
    fun d(range: TextRange): Int = range.max

    @JvmStatic
    fun e(range: TextRange): Int = range.min
}
