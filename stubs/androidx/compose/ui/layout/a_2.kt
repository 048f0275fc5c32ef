// Stands in for the minified Compose UI name `androidx.compose.ui.layout.a_2`: the layout modifiers' statics;
// a(measurable) = Measurable.layoutId, b(modifier, measure) = layout, c(modifier, id) = layoutId, d(modifier, block) = onPlaced, e(modifier, block) = onSizeChanged.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult)

    @JvmStatic
    fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

    @JvmStatic
    fun d(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.onPlaced(block as (LayoutCoordinates) -> Unit)

    @JvmStatic
    fun e(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.onSizeChanged(block as (IntSize) -> Unit)
}
