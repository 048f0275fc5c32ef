// Stands in for the minified Compose UI names `A0.r_2` = androidx.compose.ui.Modifier (`o(other)` = then),
// `A0.d_2` = Alignment, `A0.c_2` = Alignment.Horizontal (`a(size, space, layoutDirection)` = align),
// `A0.h_2` = Alignment.Vertical. Kotlin callers see the members through `import A0.*`; Java callers must
// name the real types.
package A0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

typealias r_2 = Modifier

typealias d_2 = Alignment

typealias c_2 = Alignment.Horizontal

typealias h_2 = Alignment.Vertical

/** then(other) */
fun Modifier.o(other: Modifier): Modifier = then(other)

/** align(size, space, layoutDirection) */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)
