/*
 * Draws one row of a lazy list: a row of up to count equally weighted boxes, spaced by spacing,
 * each showing one entry of items from startIndex onward through a shared composable. The row node
 * is emitted by hand, setting its measure policy, composition locals, key hash and modifier in
 * that order. A loop then builds each child box node the same way. Slots past the end of items
 * emit no box but still open and close a group, so the boxes that do exist share the row's width.
 */
package app.ui2

import app.common.ToStringHelper
import androidx.compose.runtime.internal.ComposableLambda
import app.function.ComposeFunction3
import app.lambda2.NodeConstructor
import app.lambda2.NodeSetter
import app.lambda2.NodeUpdaters
import androidx.compose.foundation.layout.Arrangement
import app.layout.BoxLayout
import layout.RowScopeInstance
import androidx.compose.foundation.layout.RowScope
import app.ui.content.INSTANCE
import app.ui.content.end
import app.ui.content.invoke
import app.ui.content.spacedBy
import app.ui.content.weight
import androidx.compose.foundation.layout.Arrangement.Horizontal
import app.layout.RowLayout
import androidx.compose.ui.layout.MeasurePolicy
import app.runner.Alignment
import app.runner.Modifier
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import app.runner.VerticalAlignment
import androidx.compose.runtime.CompositionLocalMap
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.content.ShapeTokens

class PaddedItemsContent(
    val modifier: Modifier,
    val spacing: Float,
    val count: Int,
    val startIndex: Int,
    val items: ArrayList<Any?>
) : ComposeFunction3<androidx.compose.foundation.lazy.a_2, Composer, Int, Unit> {

    init {
        // Reading the field initializes the shared lambda holder
        val lambda: ComposableLambda = ShapeTokens.token0
    }

    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: Composer, changedFlags: Int) {
        // Recomposes unless the flags masked with 17 equal 16 and the composer is skipping.
        if ((changedFlags and 17) != 16 || !composer.skipping) {
            val fillModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val vertAlign: VerticalAlignment = Alignment.CenterVertically
            val arrangement: Horizontal = Arrangement.Start
            // Children are placed with the given spacing between them and centered vertically.
            val mp: MeasurePolicy = RowLayout.rowMeasurePolicy(
                Arrangement.spacedBy(spacing), vertAlign, composer, 48
            )
            val keyHash: Int = composer.compoundKeyHash
            val currentComposeUiNode: CompositionLocalMap = composer.currentCompositionLocalMap()
            val combinedModifier: Modifier = ModifierMaterializer.materialize(fillModifier, composer)
            val factory: NodeConstructor = NodeUpdaters.Constructor
            // The row node is created when inserting and reused otherwise. It must be closed by
            // the final end(true) call after the loop.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else composer.useNode()
            val nodeInit = NodeUpdaters.SetMeasurePolicy
            ComposeUtils.updateNode(mp, nodeInit, composer)
            val setLocals = NodeUpdaters.SetCompositionLocalMap
            ComposeUtils.updateNode(currentComposeUiNode, setLocals, composer)
            val setKeyHash: NodeSetter = NodeUpdaters.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs from the
            // current compound key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ToStringHelper.updateCompositeKeyHash(
                    keyHash,
                    composer,
                    keyHash,
                    setKeyHash
                )
            }
            val setModifier = NodeUpdaters.SetModifier
            ComposeUtils.updateNode(combinedModifier, setModifier, composer)

            val boxScope: RowScope = RowScopeInstance.INSTANCE
            // Wraps the whole loop in one group, closed right after the loop and before the row
            // node ends.
            composer.startReplaceGroup(-1302379268)
            // Example: count 3, startIndex 6 and 7 items. Index 6 gets a box, while indexes 7 and
            // 8 emit only empty groups.
            for (i in 0 until count) {
                // Each slot opens its own group and always closes it, even when no box is emitted,
                // so group structure stays balanced as items change.
                composer.startReplaceGroup(-1302377767)
                val actualIndex = startIndex + i
                // Guards the list read; with an empty list or a startIndex at or beyond its size,
                // the row has no boxes.
                if (actualIndex < items.size) {
                    val pairModifier: Modifier =
                        boxScope.weight(ModifierCompanion.INSTANCE, 1.0f, true)
                    val boxMp: MeasurePolicy =
                        BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash: Int = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val boxCombinedModifier: Modifier = ModifierMaterializer.materialize(pairModifier, composer)
                    val factory1: NodeConstructor = NodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory1)
                    } else {
                        composer.useNode()
                    }
                    // Each box reuses the row's updaters in the same order: measure policy,
                    // locals, key hash, then modifier.
                    ComposeUtils.updateNode(boxMp, nodeInit, composer)
                    ComposeUtils.updateNode(boxLocals, setLocals, composer)
                    val setBoxKeyHash: NodeSetter = NodeUpdaters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ToStringHelper.updateCompositeKeyHash(
                            boxKeyHash,
                            composer,
                            boxKeyHash,
                            setBoxKeyHash
                        )
                    }
                    ComposeUtils.updateNode(boxCombinedModifier, setModifier, composer)

                    val item = items[actualIndex]
                    // Draws the entry through the shared composable with change flags 0. The entry
                    // may be null, since the list allows nulls.
                    ShapeTokens.token1.invoke(item, composer, 0)

                    // Closes the box node; the following end(false) closes that slot's group.
                    composer.end(true)
                }
                composer.end(false)
            }
            composer.end(false)

            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
