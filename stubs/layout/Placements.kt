// Stands in for the made-up names `layout.ItemBox` (compose-ui's Placeable) and `layout.PlacementScope`
// (Placeable.PlacementScope), whose `place(placeable, x, y)` is placeRelative as the compiled code calls it.
package layout

import androidx.compose.ui.layout.Placeable

fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
