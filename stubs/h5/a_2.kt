// Stands in for the minified name `h5.a_2` as app/animation/ComposableThunk kind 0 calls it (the tree holds
// only its measure policy, app/animation/AppBarMeasurePolicy kind 0 with PlaceLambda, left out: they override
// the layout interfaces under minified member names): `P(modifier, offset, alignment, offsetProvider, content,
// composer, changed)` lays [content] out in the full max height, aligned by [alignment], at the bottom shifted
// by offsetProvider(size), and records the position in [offset], as that policy does.
package h5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntSize
import app.animation.PlacementOffset

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun P(
        modifier: Modifier?, offset: PlacementOffset?, alignment: Alignment.Horizontal?, offsetProvider: Function1<*, *>?,
        content: v0.a_2?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Layout(content as @Composable () -> Unit, modifier ?: Modifier) { measurables, constraints ->
                val placeable = measurables[0].measure(constraints)
                val width = maxOf(constraints.minWidth, placeable.width)
                val height = maxOf(constraints.minHeight, placeable.height)
                layout(width, constraints.maxHeight) {
                    val shift = ((offsetProvider as (IntSize) -> Any?).invoke(IntSize(width, height)) as Number).toInt()
                    val y = constraints.maxHeight - height + shift
                    val x = alignment!!.align(width, constraints.maxWidth, layoutDirection)
                    offset!!.x = x
                    offset.y = y
                    placeable.place(x, y)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
