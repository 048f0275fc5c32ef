// Stands in for the minified Compose members app/animation/AppBarMeasurePolicy.kt and PlaceLambda.kt call:
// Measurable `a(constraints)` = measure (packed constraints), Placeable `m0()`/`l0()` = measuredWidth/measuredHeight,
// `g0(line)` = get(alignmentLine), `a_3` = width; TopAppBarState `c` = its heightOffset state (private
// `_heightOffset`), whose `h()` = floatValue. (The statics `T_2.j0`/`a0_2.h` are in stubs/X0/ScopeStatics.kt.)
package app.animation

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.FloatState
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

fun Measurable.a(constraints: Long): Placeable = measure(v1.a_2(constraints))

fun Placeable.m0(): Int = measuredWidth

fun Placeable.l0(): Int = measuredHeight

fun Placeable.g0(line: AlignmentLine): Int = get(line)

val Placeable.a_3: Int get() = width

val TopAppBarState.c: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = heightOffset
    }

fun FloatState.h(): Float = floatValue

/** `T_2.j0(...)` and `a0_2.h(...)`: the statics of X0.T_2 (MeasureScope) and X0.a0_2 (PlacementScope). */
val T_2 = X0.MeasureScopeStatics

val a0_2 = X0.PlacementScopeStatics
