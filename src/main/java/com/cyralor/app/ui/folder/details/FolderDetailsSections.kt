/*
 * Composable pieces of the folder details list, selected by variant. Variant 0 shows a list
 * placeholder, 1 shows the text "No entries yet.", and 2 shows the label "View All" inside a row.
 * Any other variant emits a row layout node whose content is the FolderDetailsLambdas(7) block,
 * shown only through FeatureGate for Feature.OVERVIEW. Every branch first checks the change flags
 * from its third argument and skips the group when they allow it and canSkip() is true.
 */
package com.cyralor.app.ui.folder.details

import androidx.compose.foundation.lazy.LazyItemScope
import components.ListPlaceholders
import functions.TriFunction
import helpers.NodeKeyHelper
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.RowPolicies
import androidx.compose.foundation.layout.RowScope
import material.TextComposables
import model.Feature
import node.NodeSetters
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import widgets.FeatureGate

class FolderDetailsSections(@JvmField val variant: Int) : TriFunction {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // The flags masked with 0x11 must equal 16 to allow skipping: 16 or 48 may skip,
                // while 17 or 0 always run the body.
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    ListPlaceholders.placeholder(0, composer)
                }
                return Unit
            }
            1 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposables.text(
                        "No entries yet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            2 -> {
                o1 as RowScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposables.text(
                        "View All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier, measure policy, locals and materialized modifier are all
                    // gathered before the node is opened, so they can be applied straight after
                    // createNode or useNode.
                    val rowModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), 48, 0.0f, 2
                    )
                    val arrangement = Arrangements.ROW_SPACING
                    val alignment = Alignments.ROW_VERTICAL
                    val feature = Feature.OVERVIEW
                    val measurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(rowModifier, composer)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Emit the row layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
                    NodeUpdater.set(locals, NodeSetters.SET_LOCALS, composer)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is reapplied only when inserting or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeyHelper.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(materialized, NodeSetters.SET_MODIFIER, composer)
                    // The content lambda goes through ComposableLambdas.remember with a fixed key
                    // before reaching FeatureGate.
                    FeatureGate.gated(
                        feature, null, null,
                        ComposableLambdas.remember(-456844099, composer, FolderDetailsLambdas(7)), composer, 3072
                    )
                    // An empty replace group is opened and closed here, then end(true) closes the
                    // row node started above. These ends must match the starts in number and
                    // order.
                    composer.startReplaceGroup(1411402303)
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
        }
    }

    /**
     * Only variants 0 to 2 have shared instances here; any other number reaches the row branch.
     */
    companion object {
        @JvmField
        val PLACEHOLDER_ITEM = FolderDetailsSections(0)

        @JvmField
        val EMPTY_ITEM = FolderDetailsSections(1)

        @JvmField
        val VIEW_ALL_LABEL = FolderDetailsSections(2)
    }
}
