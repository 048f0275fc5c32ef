// Stands in for Placeable.PlacementScope's `place(placeable, x, y)`: placeRelative as the compiled code calls it.
package layout

import androidx.compose.ui.layout.Placeable

fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
