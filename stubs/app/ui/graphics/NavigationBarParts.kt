@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Stands in for material3 (1.3.2) names under the made-up package `app.ui.graphics` that M2/k_2.kt's compiled
// lambdas read: `R1_2` = NavigationBarItemColors, `U1_2(alpha, 0)` = the item indicator's graphics-layer block
// (alpha from the animation progress), `z3_2.a(key, composer)` = a shape token's shape (ShapeKeyTokens by its
// 1-based switch index; the library's internal getter reached reflectively), `L2_2.a(bounded, radius, color, composer, changed, defaults)` = ripple(…),
// `Q1_2.a` = NavigationBarDefaults, `s0_2.a` = DrawerDefaults (read for their insets), `C4_2` = the scope object a
// captured composable content lambda runs in (the file names nothing more of it).
package app.ui.graphics

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias R1_2 = NavigationBarItemColors

typealias C4_2 = Any

class U1_2(private val alpha: State<*>, private val kind: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value as Float
    }
}

object z3_2 {
    @JvmStatic
    fun a(key: Int, composer: Composer): Shape {
        return Class.forName("androidx.compose.material3.ShapesKt")
            .getMethod("getValue", ShapeKeyTokens::class.java, Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(null, ShapeKeyTokens.entries[key - 1], composer, 0) as Shape
    }
}

object L2_2 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = ripple(
        if (defaults and 1 != 0) true else bounded,
        if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
        if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}

object Q1_2 {
    @JvmField
    val a = NavigationBarDefaults
}

object s0_2 {
    @JvmField
    val a = DrawerDefaults
}
