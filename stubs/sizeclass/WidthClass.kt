// Stands in for the made-up name `sizeclass.WidthClass`: androidx.window's WindowWidthSizeClass constants.
package sizeclass

import androidx.window.core.layout.WindowWidthSizeClass

object WidthClass {
    @JvmField
    val compact: WindowWidthSizeClass = WindowWidthSizeClass.COMPACT

    @JvmField
    val medium: WindowWidthSizeClass = WindowWidthSizeClass.MEDIUM
}
