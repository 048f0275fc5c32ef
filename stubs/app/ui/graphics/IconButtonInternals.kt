@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the material3 (1.3.2) internals a compiled IconButtonDefaults.iconButtonColors(containerColor)
// reaches (app/serial/AppHelpers.kt's WaypointSheet): `L0_2(container, content, disabledContainer,
// disabledContent)` = IconButtonColors (colours as packed longs), its `a(…)` = copy, the colour scheme's `T` =
// its defaultIconButtonColorsCached (internal), and ColorScheme.contentColorFor for Z_2.a. Kotlin callers see
// the members through `import app.ui.graphics.*`.
package app.ui.graphics

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color

private fun color(value: Any?): Color = if (value is Color) value else Color((value as Long).toULong())

fun L0_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    IconButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent))

/** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
fun IconButtonColors.a(container: Any?, content: Any?, disabledContainer: Any?, disabledContent: Any?): IconButtonColors =
    copy(color(container), color(content), color(disabledContainer), color(disabledContent))

/** The scheme's cached default icon button colours (null until first built). */
var ColorScheme.T: IconButtonColors?
    get() = defaultIconButtonColorsCached
    set(value) {
        defaultIconButtonColorsCached = value
    }

object IconButtonInternals {
    @JvmStatic
    fun contentColorFor(scheme: ColorScheme, color: Long): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()
}
