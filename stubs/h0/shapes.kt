// Stands in for the material3 (1.3.2) names `h0.z3_2` (ShapesKt: `a` = LocalShapes, internal in Kotlin, public in
// the bytecode) and `h0.y3_2` (Shapes; its minified fields in declaration order: a extraSmall, b small,
// c medium, d large, e extraLarge). Kotlin callers see the fields through `import h0.*`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape

typealias y3_2 = Shapes

object z3_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes
}

/** medium */
val Shapes.c: Shape get() = medium
