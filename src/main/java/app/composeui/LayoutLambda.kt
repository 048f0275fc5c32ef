/*
 * Placement callback that positions two placeables through a0_2.h inside the given a0_2 scope,
 * with $vertical choosing the arrangement.
 */
package app.composeui

import X0.a0_2
import X0.b0_2
import kotlin.jvm.internal.Lambda

/**
 * Places the two placeables either stacked (the first at the top, the second at the bottom)
 * or side by side.
 */
class LayoutLambda(
    val `$vertical`: Boolean,
    val `$placeable1`: b0_2,
    val `$placeable0`: b0_2,
    val `$maxHeight`: Int
) : Lambda<Unit>(1), Function1<a0_2, Unit> {
    override fun invoke(arg1: a0_2) {
        val scope = arg1
        val placeable1 = `$placeable1`
        val vertical = `$vertical`
        val placeable0 = `$placeable0`
        // Vertical: placeable1 goes to the origin and placeable0 is pushed down by $maxHeight
        // minus its b; for example, 200 - 56 places it at y 144.
        if (vertical) {
            a0_2.h(
                scope,
                placeable1,
                0,
                0,
            )
            val height = placeable0.b
            a0_2.h(
                scope,
                placeable0,
                0,
                `$maxHeight` - height,
            )
        } else {
            // Horizontal: placeable0 sits at the origin and placeable1 starts at x equal to
            // placeable0.a_3, so it follows directly after it.
            a0_2.h(
                scope,
                placeable0,
                0,
                0,
            )
            val width = placeable0.a_3
            a0_2.h(
                scope,
                placeable1,
                width,
                0,
            )
        }
    }
}
