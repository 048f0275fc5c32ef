/*
 * Measures children and returns a T_2.j0 layout for one of two arrangements chosen by kind. Kind 0
 * measures only the first child and leaves placement to PlaceLambda, which records the chosen
 * position in a shared PlacementOffset. Other kinds find children by layout id and measure the
 * navigation icon and action icons first, because the title's width limit depends on them. They
 * then pass all three placeables and the title baseline to l_2. state, density and dependencies
 * are cast to different types in each branch, so they must suit the kind.
 */
package app.animation

import X0.P_2
import X0.MinifiedMeasurePolicy as Q_2
import X0.S_2
import X0.T_2
import X0.u_2
import app.ui.graphics.g_2
import app.ui.graphics.k5_2
import app.ui.graphics.l5
import app.ui.graphics.l_2
import java.util.NoSuchElementException
import v1.b
import v1.h
import v1.i
import v1.j
import v1.k

/**
 * Measure policy with two layouts: kind 0 places a single child aligned horizontally and
 * shifted vertically; any other kind lays out the navigation icon, action icons and title
 * of an app bar.
 */
public class AppBarMeasurePolicy(
    public val state: Any?,
    public val density: Any?,
    public val dependencies: Any?,
    public val kind: Int,
) : Q_2 {
    override fun c(measureScope: T_2, measurables: List<P_2>, constraints: Long): S_2 {
        when (kind) {
            0 -> {
                // Only measurables[0] is measured; an empty list throws IndexOutOfBoundsException
                // and further children are ignored.
                val placeable = measurables[0].a(constraints)
                // Taking the maximum keeps width and height at least the constraint-derived values
                // even when the placeable's m0() or l0() is smaller.
                val width = Math.max(v1.a_2.k(constraints), placeable.m0())
                val height = Math.max(v1.a_2.j(constraints), placeable.l0())
                val maxHeight = v1.a_2.h(constraints)
                val alignment = density as A0.c_2
                val offset = dependencies as PlacementOffset
                @Suppress("UNCHECKED_CAST")
                val offsetProvider = state as Function1<v1.j_2, Any?>
                // The layout reports maxHeight, while PlaceLambda gets height and sets y to
                // maxHeight - height + extra offset, e.g. 100 - 40 + 0 puts the child at y 60.
                return T_2.j0(
                    measureScope,
                    width,
                    maxHeight,
                    PlaceLambda(offsetProvider, width, height, constraints, alignment, measureScope, offset, placeable),
                )
            }
            else -> {
                val size = measurables.size
                for (i1 in 0 until size) {
                    val navigationMeasurable = measurables[i1]
                    // Each of the three lookups rescans the list from index 0 and takes the first
                    // child whose layout id matches; if none matches, control falls to the throw
                    // after that loop, so all three ids must be present.
                    if (androidx.compose.ui.layout.a_2.a(navigationMeasurable) == "navigationIcon") {
                        val navigationPlaceable = navigationMeasurable.a(v1.a_2.b(constraints, 0, 0, 0, 0, 14))
                        val size1 = measurables.size
                        for (i2 in 0 until size1) {
                            val actionsMeasurable = measurables[i2]
                            if (androidx.compose.ui.layout.a_2.a(actionsMeasurable) == "actionIcons") {
                                val actionsPlaceable = actionsMeasurable.a(v1.a_2.b(constraints, 0, 0, 0, 0, 14))
                                var titleMaxWidth: Int
                                // Int.MAX_VALUE is passed through untouched; otherwise both icons'
                                // a_3 values are subtracted and the result is clamped at 0, e.g.
                                // 400 - 48 - 96 gives 256, while 400 - 200 - 250 gives -50 and
                                // becomes 0.
                                if (v1.a_2.i(constraints) == Int.MAX_VALUE) {
                                    titleMaxWidth = v1.a_2.i(constraints)
                                } else {
                                    titleMaxWidth = v1.a_2.i(constraints) - navigationPlaceable.a_3 - actionsPlaceable.a_3
                                    if (titleMaxWidth < 0) {
                                        titleMaxWidth = 0
                                    }
                                }
                                val size2 = measurables.size
                                for (i4 in 0 until size2) {
                                    val titleMeasurable = measurables[i4]
                                    if (androidx.compose.ui.layout.a_2.a(titleMeasurable) == "title") {
                                        val titlePlaceable = titleMeasurable.a(v1.a_2.b(constraints, 0, titleMaxWidth, 0, 0, 12))
                                        val baselineLine: u_2 = X0.c_2.b_2
                                        // g0 reports Int.MIN_VALUE when the title has no value for
                                        // this line; that case is replaced by 0 so l_2 always gets
                                        // a usable baseline.
                                        val baseline = if (titlePlaceable.g0(baselineLine) != Int.MIN_VALUE) titlePlaceable.g0(baselineLine) else 0
                                        val appBarState: k5_2? = (state as g_2).a
                                        val barState: l5? = appBarState?.state
                                        // A null state chain or a NaN offset both yield 0, leaving
                                        // layoutHeight equal to the constraint value.
                                        val heightOffset = if (barState != null) barState.c.h() else 0.0f
                                        val heightOffsetPx = if (!heightOffset.isNaN()) Le.c_2.b(heightOffset) else 0
                                        // As with the title width, Int.MAX_VALUE is kept;
                                        // otherwise the pixel offset is added, e.g. 64 plus an
                                        // offset of -20 yields 44.
                                        val layoutHeight = if (v1.a_2.h(constraints) == Int.MAX_VALUE) {
                                            v1.a_2.h(constraints)
                                        } else {
                                            v1.a_2.h(constraints) + heightOffsetPx
                                        }
                                        val layoutWidth = v1.a_2.i(constraints)
                                        val verticalPlacement = dependencies as S.i_2
                                        val horizontalPlacement = density as S.h_2
                                        return T_2.j0(
                                            measureScope,
                                            layoutWidth,
                                            layoutHeight,
                                            l_2(
                                                navigationPlaceable,
                                                layoutHeight,
                                                titlePlaceable,
                                                horizontalPlacement,
                                                constraints,
                                                actionsPlaceable,
                                                measureScope,
                                                verticalPlacement,
                                                baseline,
                                            ),
                                        )
                                    }
                                }
                                throw NoSuchElementException("Collection contains no element matching the predicate.")
                            }
                        }
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }
}
