// Stands in for the material3 (1.3.2) theme classes that the decompiled tree names under the made-up package
// `app.ui.graphics`: `m5_2` = androidx.compose.material3.Typography and `X_2` = androidx.compose.material3.ColorScheme.
// Their minified fields follow the declaration order of the real classes (Typography: a displayLarge …
// k bodyMedium, l bodySmall, … o labelSmall; ColorScheme: a primary … n background, p surface, …, z
// onErrorContainer, A outline, B outlineVariant, …); colours come back as packed Color longs (but `q`, see there). Kotlin callers
// see the fields as the extension properties below; Java callers must name the real getters.
package app.ui.graphics

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

typealias m5_2 = Typography

typealias X_2 = ColorScheme

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelMedium */
val Typography.n: TextStyle get() = labelMedium

/** labelSmall */
val Typography.o: TextStyle get() = labelSmall

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** onPrimary */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** onPrimaryContainer */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()

/** background */
val ColorScheme.n: Long get() = background.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurface (its one caller provides it as LocalContentColor, so it stays a Color) */
val ColorScheme.q: Color get() = onSurface

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

/** outlineVariant */
@get:JvmName("getOutlineVariantB")
val ColorScheme.B: Long get() = outlineVariant.value.toLong()

/** outline (ChipListLambda's unselected tab colour) */
val ColorScheme.A_3: Long get() = outline.value.toLong()
