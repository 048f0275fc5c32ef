// Java's view of `app.ui.graphics.m5_2` (Typography, a typealias in Theme.kt): `l.b.c` is bodySmall's paragraph
// style's line height, a packed TextUnit, as app/ui2/SearchBarContentLambda.java reads it. Java can't cast to a
// typealias nor call the mangled getter: the line calls `TypographyJava.bodySmallLineHeight(typography)`.
package app.ui.graphics

import androidx.compose.material3.Typography
import v1.a

object TypographyJava {
    @JvmStatic
    fun bodySmallLineHeight(typography: Any?): Long = (typography as Typography).bodySmall.lineHeight.a
}
