/*
 * Composable content with two shapes chosen by variant, both driven by the same resource id.
 * Variant 0 emits a box layout node, weighted 1 in its row, and fills it with
 * SharedFunctions.resourceContent for resId. Any other variant draws an icon painted from resId
 * through Icons.icon. Both skip their whole body when the change flags and composer.canSkip()
 * allow it.
 */
package com.cyralor.app.ui.folder.details

import helpers.NodeKeyHelper
import layout.BoxPolicies
import layout.RowScopeImpl
import material.Icons
import node.NodeSetters
import resources.Painters
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import support.SharedFunctions
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers

class FolderContentBlock(resId: Int, variant: Int) : Function2<Any?, Any?, Any?> {

    @JvmField
    val variant: Int = variant

    @JvmField
    val resId: Int = resId

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = o1 as Composer
                // Skip check: the flags masked with 3 must equal 2, so flags of 2 or 6 can skip,
                // while 3 or 0 always recompose.
                if (((o2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        RowScopeImpl.INSTANCE.weight(modifier, 1.0f, true), 8, 0.0f, 2
                    )
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_CONTENT, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(boxModifier, composer)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Emit the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
                    NodeUpdater.set(locals, NodeSetters.SET_LOCALS, composer)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current compoundKeyHash, so a reused node keeps its hash
                    // without a redundant write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeyHelper.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(materialized, NodeSetters.SET_MODIFIER, composer)
                    SharedFunctions.resourceContent(resId, 0, composer)
                    // end(true) closes the node opened by startReusableNode. The two calls must
                    // stay paired, or the composer's group structure is left unbalanced.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The content description is null, and the modifier comes from c_2.m with 24.
                    Icons.icon(
                        Painters.painterResource(resId, 0, composer), null,
                        androidx.compose.foundation.layout.c_2.m(BaseModifier.INSTANCE, 24), 0L, composer,
                        432, 8
                    )
                }
                return Unit
            }
        }
    }
}
