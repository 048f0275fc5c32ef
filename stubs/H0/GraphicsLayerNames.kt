@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified Compose UI graphics names as app/runner/SuspendStateB.kt names them: `H0.J_2` =
// Outline.Generic, `H0.j_2` = Path, `H0.X_2` = Brush, `H0.q_2` = BlockGraphicsLayerModifier and `H0.W_2` =
// SimpleGraphicsLayerModifier (the graphicsLayer modifiers' nodes, internal to Compose UI).
package H0

typealias J_2 = androidx.compose.ui.graphics.Outline.Generic

typealias j_2 = androidx.compose.ui.graphics.Path

typealias X_2 = androidx.compose.ui.graphics.Brush

typealias q_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier

typealias W_2 = androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
