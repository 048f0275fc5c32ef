// Stands in for statics R8 keeps on MeasureScope (`X0.T_2`) and Placeable.PlacementScope (`X0.a0_2`), which have no
// companion and whose typealiases can't carry them (values under those names in the calling package hold them, so
// `T_2.j0(...)` reads as in the copies). `T_2.j0(scope, width, height, placement)` = MeasureScope.layout$default (no alignment lines);
// `a0_2.h(scope, placeable, x, y)` = PlacementScope.placeRelative$default (zIndex 0).
package X0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object MeasureScopeStatics {
    @JvmStatic
    fun j0(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement(this) }
}

object PlacementScopeStatics {
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
