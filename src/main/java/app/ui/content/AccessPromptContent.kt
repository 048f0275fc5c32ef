/*
 * Emits one of three composable bodies picked by kind. Each body takes a Composer in p2 and
 * changed flags in p3, and p1 is unused. Kind 0 builds the label that MapStyleSelector gives its
 * premium style option: an optional row with an image and upgrade text, then a fixed title and
 * subtitle pair. Kind 1 builds a box that holds a spacer only when showUpgrade is true. Any other
 * kind shows a text whose resource id depends on showUpgrade. MapStyleSelector passes its premium
 * flag as showUpgrade, so the upgrade row appears only when that flag is false.
 */
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import helpers.NodeKeyHelper as ToStringHelper
import app.suspend.ComposeFunction3
import app.graphics.Color2
import Wc.c_2 as ImageComposables
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.BoxLayout as BoxMeasurePolicies
import layout.Spacers
import app.node.NodeOps
import app.res.ColumnIndex
import app.runner.Alignment
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.serial.CommentUiCalls as CommentUi
import app.text.FontWeights
import app.ui.graphics.TextComponent
import app.ui.graphics.ThemeColors2
import app.ui.graphics.ThemeColorKeys
import app.trail.RouteHelpers

/**
 * kind and showUpgrade are fixed at construction, so an instance always renders the same branch
 * with the same flag; showing another state needs a new instance.
 */
class AccessPromptContent(val kind: Int, val showUpgrade: Boolean) : ComposeFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p2 as Composer

                // When the flags masked with 0x11 equal 16 and the composer can skip, the whole
                // body is skipped and the nodes from the previous pass stay as they were;
                // otherwise every call below runs again.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The optional row sits in its own replace group, so adding or dropping it
                    // does not shift the slot position of the title pair emitted after the group
                    // closes.
                    composer.startReplaceGroup(-1706270490)

                    // The row is emitted only when showUpgrade is false; MapStyleSelector passes
                    // hasAccess here, so the upgrade prompt appears when premium is false.
                    if (!showUpgrade) {
                        val rowPolicy = BoxLayout.rowMeasurePolicy(
                            Arrangement.start,
                            Alignment.centerVertically,
                            composer,
                            48
                        )
                        // The key hash and local map are captured before the node is started and
                        // are written onto it just after it is created or reused.
                        val keyHash: Int = composer.compoundKeyHash
                        val localMap = composer.currentLocalMap()
                        val rowModifier = ModifierMaterializer.materialize(ModifierCompanion, composer)

                        // Every startReusableNode in this file is paired with a later end(true);
                        // calls made between the two become children of that node, here the image
                        // and the upgrade text.
                        composer.startReusableNode()

                        // On first composition a new node is created from NodeOps.factory; on
                        // later passes the existing node is reused and only the updates below
                        // change it.
                        if (composer.inserting) {
                            composer.createNode(NodeOps.factory)
                        } else {
                            composer.useNode()
                        }

                        ComposeUtils.applyUpdate(rowPolicy, NodeOps.setMeasurePolicy, composer)
                        ComposeUtils.applyUpdate(localMap, NodeOps.setLocalMap, composer)
                        val setKeyHash = NodeOps.setKeyHash

                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, so an unchanged row skips that write on recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ToStringHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }

                        ComposeUtils.applyUpdate(rowModifier, NodeOps.setModifier, composer)

                        val imageModifier = c_2.e(ModifierCompanion, 40f)
                        ImageComposables.image(
                            ColumnIndex.painter(2131230854, 0, composer),
                            "",
                            imageModifier,
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            432,
                            120
                        )
                        // The upgrade text uses the accent color, 14 sp and semi-bold weight, and
                        // follows the image in the row, which packs its children from
                        // Arrangement.start and centres them vertically.
                        val textModifier = a_2.o(ModifierCompanion, 10f, 0.0F, 0.0F, 0.0F, 14)
                        val fontSize = RouteHelpers.sp(14)
                        TextComponent.text(
                            "Upgrade to Access",
                            textModifier,
                            Color2.accent,
                            fontSize,
                            null,
                            FontWeights.semiBold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            200118,
                            0,
                            131024
                        )
                        // end(true) closes the row node; the end(false) below closes the replace
                        // group and must run whether or not the row was emitted.
                        composer.end(true)
                    }

                    composer.end(false)
                    // The title and subtitle pair is emitted on every non-skipped pass, outside
                    // the replace group, so its slot position is the same for either value of
                    // showUpgrade.
                    CommentUi.ShowTextPair(
                        "Ridgeway Maps\u2122 All-Access",
                        "Land management boundaries and shading.",
                        composer,
                        54
                    )
                }

                return Unit
            }

            // Kind 1 emits one box node that aligns content to topStart; its only possible child
            // is the spacer.
            1 -> {
                val composer2: Composer = p2 as Composer

                if (((p3 as Number).toInt() and 0x11) == 16 && composer2.canSkip()) {
                    composer2.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.animation.b.a(ModifierCompanion)
                    val contentAlignment = Alignment.topStart
                    val last = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false)
                    val currentCompositeKeyHash: Int = composer2.compoundKeyHash
                    val compositionLocalMap = composer2.currentLocalMap()
                    val modifier2 = ModifierMaterializer.materialize(modifier, composer2)

                    composer2.startReusableNode()

                    if (composer2.inserting) {
                        composer2.createNode(NodeOps.factory)
                    } else {
                        composer2.useNode()
                    }

                    ComposeUtils.applyUpdate(last, NodeOps.setMeasurePolicy, composer2)
                    ComposeUtils.applyUpdate(compositionLocalMap, NodeOps.setLocalMap, composer2)
                    val composeUiNode = NodeOps.setKeyHash

                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
                        ToStringHelper.applyKeyHash(
                            currentCompositeKeyHash,
                            composer2,
                            currentCompositeKeyHash,
                            composeUiNode
                        )
                    }

                    ComposeUtils.applyUpdate(modifier2, NodeOps.setModifier, composer2)

                    // The conditional spacer has its own replace group inside the box; the group
                    // is closed with end(false) before end(true) closes the box node, keeping the
                    // nesting intact.
                    composer2.startReplaceGroup(-2146847430)

                    if (showUpgrade) {
                        // Only when showUpgrade is true does the box get a spacer with c_2.e
                        // applied to 2048f; otherwise the box stays empty.
                        Spacers.spacer(c_2.e(ModifierCompanion, 2048f), composer2)
                    }

                    composer2.end(false)
                    composer2.end(true)
                }

                return Unit
            }

            else -> {
                val composer3: Composer = p2 as Composer

                if (((p3 as Number).toInt() and 0x11) == 16 && composer3.canSkip()) {
                    composer3.skipToGroupEnd()
                } else {
                    val resId: Int

                    // Each branch opens a replace group with its own key, so a change of
                    // showUpgrade swaps the whole group instead of reusing the other branch's
                    // slots; both branches share the end(false) below.
                    if (showUpgrade) {
                        composer3.startReplaceGroup(1049030242)
                        resId = 2131952136
                    } else {
                        composer3.startReplaceGroup(1049031362)
                        resId = 2131951821
                    }

                    val string: String = android.support.v4.media.session.b.q(resId, composer3)

                    composer3.end(false)

                    // The text from b.q is shown with defaults everywhere except the style, which
                    // is labelStyle from the ThemeColors2 read via ThemeColorKeys.local.
                    TextComponent.text(
                        string,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer3.consume(ThemeColorKeys.local) as ThemeColors2).labelStyle,
                        composer3,
                        0,
                        0,
                        65534
                    )
                }

                return Unit
            }
        }
    }
}
