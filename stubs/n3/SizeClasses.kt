// Stands in for the minified androidx.window names `n3.a_2` = WindowHeightSizeClass (`b` = COMPACT) and `n3.c_2`
// = WindowWidthSizeClass (`c` = MEDIUM, `d` = EXPANDED), as app/util4/ComposeJsonUtils.kt's getNavigationType reads them.
package n3

import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

object a_2 {
    @JvmField
    val b: WindowHeightSizeClass = WindowHeightSizeClass.COMPACT
}

object c_2 {
    @JvmField
    val c: WindowWidthSizeClass = WindowWidthSizeClass.MEDIUM

    @JvmField
    val d: WindowWidthSizeClass = WindowWidthSizeClass.EXPANDED
}
