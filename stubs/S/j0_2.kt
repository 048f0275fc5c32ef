// Stands in for the minified Compose foundation-layout name `S.j0_2(insets, sides)`: WindowInsets.only(sides),
// the sides as WindowInsetsSides' packed value (boxed through its box-impl; its constructor is internal).
package S

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

fun j0_2(insets: WindowInsets, sides: Int): WindowInsets = insets.only(
    WindowInsetsSides::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, sides) as WindowInsetsSides,
)
