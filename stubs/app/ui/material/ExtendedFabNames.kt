// Stands in for made-up names app/ui/compose/ContentLambda.kt kind 1 reads (material3's ExtendedFloatingActionButton
// text row, shown in its AnimatedVisibility): `Dimens.gap` = ExtendedFabEndIconPadding (12.dp, private in
// material3 1.3), `EmptySemantics.block` = the empty clearAndSetSemantics block.
package app.ui.material

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object Dimens {
    const val gap: Float = 12f
}

object EmptySemantics {
    @JvmField
    val block: SemanticsPropertyReceiver.() -> Unit = {}
}
