/*
 * Renders the sections of a trail detail list, with one lazy-item body per kind value that reads a
 * different part of the same Trail. Several kinds emit a layout node by hand. Each such node
 * starts or reuses the node, sets its measure policy, resolved composition locals, composite key
 * hash and materialized modifier, composes its children and then ends the node. The other kinds
 * call a text or image composable directly. Each body can skip its whole group when the composer
 * reports nothing to recompose. Lists stored as '|'-joined strings are split into one bullet label
 * per segment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import S.y_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTypography
import app.ui.graphics.S4_2.b as Text
import app.ui.graphics.S4_2.c as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.lambda2.ComposeFunction3
import app.trail.Trail
import app.ui.common2.UiHelpers
import app.ui.labels.BulletLabel
import app.util2.AppUtilsCalls as AppUtils
import app.util2.InvokeProcessing

/**
 * Each instance stands for one section, with kind fixed at construction. invoke always returns
 * Unit, and p1 is cast to LazyItemScope but never read.
 */
class TrailDetailContent2(val trail: Trail, val kind: Int) : ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                // Composes the body unless the changed flags in p3 allow skipping and the composer
                // is skipping, in which case skipToGroupEnd reuses the previous output.
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // Column node: title and value
                    val arrangement = Arrangement.spacedBy(4.dp)
                    val modifier = Modifier
                    // Builds a column that spaces its children 4 dp apart and aligns them at the
                    // start.
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, IntStack2, 6)
                    val keyHash = IntStack2.compoundKeyHash
                    val localMap = IntStack2.currentCompositionLocalMap
                    val materialized = IntStack2.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused and only the updates below are applied.
                    IntStack2.startReusableNode()
                    if (IntStack2.inserting) {
                        IntStack2.createNode(factory)
                    } else {
                        IntStack2.useNode()
                    }
                    Updater<ComposeUiNode>(IntStack2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(IntStack2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered in a slot and applied to the node only on insert
                    // or when it differs, so an unchanged hash is not reapplied on each
                    // recomposition.
                    if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                        IntStack2.updateRememberedValue(keyHash)
                        IntStack2.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(IntStack2).set(materialized, ComposeUiNode.SetModifier)
                    // The heading takes titleMedium from the current Material typography, and the
                    // requirement text below it has no explicit style.
                    Text("Recommended Vehicle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, IntStack2.consume(LocalTypography).titleMedium, IntStack2, 6, 0, 65534)
                    Text(trail.vehicleRequirements(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, IntStack2, 0, 0, 131070)
                    // Closes the column node, so the two texts above are its children.
                    IntStack2.endNode()
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            1 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // The 4 dp value is used twice, once for the spacing between children and once
                    // for each bullet's padding.
                    val f = 4f
                    val arrangement = Arrangement.spacedBy(f.dp)
                    val modifier = Modifier
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, IntStack2, 6)
                    val keyHash = IntStack2.compoundKeyHash
                    val localMap = IntStack2.currentCompositionLocalMap
                    val materialized = IntStack2.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    IntStack2.startReusableNode()
                    if (IntStack2.inserting) {
                        IntStack2.createNode(factory)
                    } else {
                        IntStack2.useNode()
                    }
                    Updater<ComposeUiNode>(IntStack2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(IntStack2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                        IntStack2.updateRememberedValue(keyHash)
                        IntStack2.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(IntStack2).set(materialized, ComposeUiNode.SetModifier)
                    val h1 = IntStack2.consume(LocalTypography).titleMedium
                    Text("Concerns", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h1, IntStack2, 6, 0, 65534)
                    // The loop sits inside a replaceable group so that the number of bullets can
                    // change between recompositions without misaligning the node's other children.
                    IntStack2.startReplaceableGroup(-1187465071)
                    // Each '|' segment becomes one bullet, e.g. "Washouts|Narrow shelf" gives two
                    // bullets. An empty string gives one bullet with empty text, and no segment is
                    // trimmed.
                    for (s in trail.concernsList().split("|")) {
                        BulletLabel.label(48, 0, modifier.padding(f.dp), s, IntStack2)
                    }
                    IntStack2.endReplaceableGroup()
                    IntStack2.endNode()
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            2 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    val arrangement = Arrangement.spacedBy(4.dp)
                    val modifier = Modifier
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, IntStack2, 6)
                    val keyHash = IntStack2.compoundKeyHash
                    val localMap = IntStack2.currentCompositionLocalMap
                    val materialized = IntStack2.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    IntStack2.startReusableNode()
                    if (IntStack2.inserting) {
                        IntStack2.createNode(factory)
                    } else {
                        IntStack2.useNode()
                    }
                    Updater<ComposeUiNode>(IntStack2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(IntStack2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                        IntStack2.updateRememberedValue(keyHash)
                        IntStack2.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(IntStack2).set(materialized, ComposeUiNode.SetModifier)
                    // Same column layout as the vehicle section, with a "Summary" heading over the
                    // trail summary.
                    Text("Summary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, IntStack2.consume(LocalTypography).titleMedium, IntStack2, 6, 0, 65534)
                    Text(trail.summary(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, IntStack2, 0, 0, 131070)
                    IntStack2.endNode()
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            3 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // The description is converted by UiHelpers.fromHtmlText before display, so
                    // markup in it is rendered and not shown as raw text.
                    Text(UiHelpers.fromHtmlText(trail.description()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, IntStack2, 0, 0, 262142)
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            4 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // The route description goes through the same HTML conversion but is shown by
                    // InvokeProcessing.text, not the Text used by the other sections.
                    InvokeProcessing.text(UiHelpers.fromHtmlText(trail.routeDescription()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 10, 0, null, null, null, IntStack2, 0, 3072, 253950)
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            5 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    val trail = this.trail
                    // The two branches open groups with different keys, so switching between video
                    // and placeholder replaces the content instead of reusing the other branch's
                    // slots.
                    if (trail.trailVideo() != null) {
                        IntStack2.startReplaceableGroup(1986820100)
                        // Only the part before the first '/' is passed on, e.g. "abc123/extra"
                        // becomes "abc123". A value with no '/' is passed whole, and split never
                        // returns an empty list, so first() has an element.
                        android.support.v4.media.session.b.a(trail.trailVideo()!!.split("/").first(), null, IntStack2, 0)
                        IntStack2.endReplaceableGroup()
                    } else {
                        IntStack2.startReplaceableGroup(1986822302)
                        val modifier = Modifier
                        // With no video, a top-start box holds only a placeholder text.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = IntStack2.compoundKeyHash
                        val localMap = IntStack2.currentCompositionLocalMap
                        val materialized = IntStack2.materialize(modifier)
                        val factory = ComposeUiNode.Constructor
                        IntStack2.startReusableNode()
                        if (IntStack2.inserting) {
                            IntStack2.createNode(factory)
                        } else {
                            IntStack2.useNode()
                        }
                        Updater<ComposeUiNode>(IntStack2).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(IntStack2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                            IntStack2.updateRememberedValue(keyHash)
                            IntStack2.apply(keyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(IntStack2).set(materialized, ComposeUiNode.SetModifier)
                        // The alignment comes from BoxScopeInstance, so it applies within the
                        // enclosing box and centres the placeholder there.
                        val centered = with(BoxScopeInstance) { modifier.align(Alignment.Center) }
                        Text("No video available", centered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, IntStack2, 6, 0, 131068)
                        IntStack2.endNode()
                        IntStack2.endReplaceableGroup()
                    }
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            6 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // The highlights column spaces its bullets 8 dp apart and passes no modifier
                    // to each label, unlike the concerns list.
                    val arrangement = Arrangement.spacedBy(8.dp)
                    val modifier = Modifier
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, IntStack2, 6)
                    val keyHash = IntStack2.compoundKeyHash
                    val localMap = IntStack2.currentCompositionLocalMap
                    val materialized = IntStack2.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    IntStack2.startReusableNode()
                    if (IntStack2.inserting) {
                        IntStack2.createNode(factory)
                    } else {
                        IntStack2.useNode()
                    }
                    Updater<ComposeUiNode>(IntStack2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(IntStack2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                        IntStack2.updateRememberedValue(keyHash)
                        IntStack2.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(IntStack2).set(materialized, ComposeUiNode.SetModifier)
                    IntStack2.startReplaceableGroup(-1417674219)
                    // Each '|' segment becomes one bullet, e.g. "Views|Creek crossing|Ruins" gives
                    // three, again inside a replaceable group because the count can vary.
                    for (label in trail.highlightsList().split("|")) {
                        BulletLabel.label(0, 2, null, label, IntStack2)
                    }
                    IntStack2.endReplaceableGroup()
                    IntStack2.endNode()
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            7 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // The photo is sized to the full width of the item, and ContentScale.FillWidth
                    // scales it to that width.
                    AppUtils.trailImage(trail.photoUrl(), Modifier.fillMaxWidth(1.0f), ContentScale.FillWidth, null, false, IntStack2, 432, 24)
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
            else -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                if (((p3 as Number).toInt() and 17) != 16 || !IntStack2.skipping) {
                    // Any kind not matched above shows the trail name, trimmed of surrounding
                    // whitespace and then converted from HTML.
                    Text(UiHelpers.fromHtmlText(trail.name().trim()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, IntStack2, 0, 0, 262142)
                } else {
                    IntStack2.skipToGroupEnd()
                }
            }
        }
        // Every branch, skipped or composed, falls through to this Unit result.
        return Unit
    }
}
