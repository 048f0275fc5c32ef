// Stands in for R8's static forms of Placeable.PlacementScope's placement functions as app/runner/SuspendStateB.kt
// calls them on `X0.a0_2` (a typealias can't carry statics): `k(scope, placeable, x, y, layerBlock, mask)` =
// placeWithLayer$default (mask bit 4: zIndex 0), `l(scope, placeable, position)` = placeWithLayer at a packed
// IntOffset, `j(scope, placeable, position)` = placeRelativeWithLayer.
package X0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object PlacementStatics {
    @JvmStatic
    fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope) -> Unit, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y, 0.0f, layerBlock) }

    @JvmStatic
    fun l(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.placeWithLayer(v1.UnitJava.box(IntOffset::class.java, position)) }

    @JvmStatic
    fun j(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.placeRelativeWithLayer(v1.UnitJava.box(IntOffset::class.java, position)) }
}
