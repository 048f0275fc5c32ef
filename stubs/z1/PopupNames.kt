@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified Compose UI window names of the popup's content (AndroidPopup): `z1.x_2` = PopupLayout
// (internal), `z1.c_2.e` = the content's semantics block (popup()), `z1.j_2(popupLayout, 1)` = its size-changed
// block (the popup content size, then updatePosition), `z1.e_2.c` = SimpleStack's measure policy (children
// stacked at the top start, the stack as large as the largest).
package z1

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

typealias x_2 = PopupLayout

object c_2 {
    @JvmField
    val e: Function1<SemanticsPropertyReceiver, Unit> = { it.popup() }
}

class j_2(private val popupLayout: PopupLayout, private val kind: Int) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        popupLayout.popupContentSize = size
        popupLayout.updatePosition()
    }
}

object e_2 {
    @JvmField
    val c: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
