// Stands in for the made-up name `windowsize.WidthSizeClass`: androidx.window's WindowWidthSizeClass
// (`compact` = COMPACT, `medium` = MEDIUM).
package windowsize

import androidx.window.core.layout.WindowWidthSizeClass

object WidthSizeClass {
    @JvmField
    val compact: WindowWidthSizeClass = WindowWidthSizeClass.COMPACT

    @JvmField
    val medium: WindowWidthSizeClass = WindowWidthSizeClass.MEDIUM
}
