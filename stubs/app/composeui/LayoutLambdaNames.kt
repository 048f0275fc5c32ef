// Stands in for the minified Compose names app/composeui/LayoutLambda.kt calls: Placeable `b` = height, `a_3` = width,
// and `a0_2.h(...)`, PlacementScope's placeRelative static (the value holds X0's statics: the typealias X0.a0_2 can't).
package app.composeui

import androidx.compose.ui.layout.Placeable

val Placeable.b: Int get() = height

val Placeable.a_3: Int get() = width

val a0_2 = X0.PlacementScopeStatics
