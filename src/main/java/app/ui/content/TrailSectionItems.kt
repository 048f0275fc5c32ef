/*
 * Renders three kinds of lazy-list header for a trail page, chosen by kind, and reads handler and
 * count differently in each. Kinds 0 and 1 treat handler as the tab selection state and hand a
 * fixed list of tab titles, with count, to ColumnIndex.sectionTabs. Any other kind treats handler
 * as a Folder and emits a full-width row. The row has a "Comments" title, a rating badge only when
 * count is positive, and a text button whose remembered click action uses the current navigator
 * and that folder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import S.u0_2.b as rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTypography
import app.ui.graphics.S4_2.b as Text
import app.ui.graphics.TextButtons.a as TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.config.NavigationHostKt
import app.lambda2.ComposeFunction3
import app.ui.tabs.ColumnIndex
import app.ui.theme.TypographyStyles
import app.util.RatingRow
import com.cyralor.app.ui.faq.FaqCallbackAction
import com.cyralor.app.ui.folder.details.DetailsComposables
import app.ui.tabs.TabSelection as AuthUserState
import folder.entities.Folder

/**
 * handler has no fixed type: the branch chosen by kind casts it, so a mismatched handler throws
 * ClassCastException when invoked.
 */
class TrailSectionItems(
    val handler: Any,
    val count: Int,
    val kind: Int
) : ComposeFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch can skip its group when the changed flags in p3 allow it and the composer is
        // skipping.
        if (kind == 0) {
            val p0 = p1 as LazyItemScope
            val IntStack2 = p2 as Composer
            if (((p3 as Number).toInt() and 17) == 16 && IntStack2.skipping) {
                IntStack2.skipToGroupEnd()
            } else {
                // Two tab titles here; count is passed straight through with them and is not
                // checked against the list size.
                val list = listOf("Advanced Rating", "Technical Rating")
                val authState = handler as AuthUserState
                ColumnIndex.sectionTabs(list, count, null, authState, IntStack2, 6)
            }
        } else if (kind == 1) {
            val p0 = p1 as LazyItemScope
            val IntStack2 = p2 as Composer
            if (((p3 as Number).toInt() and 17) == 16 && IntStack2.skipping) {
                IntStack2.skipToGroupEnd()
            } else {
                // Same as kind 0 but with three tab titles.
                val list = listOf("Waypoints", "Trail Video", "Camping")
                val authState = handler as AuthUserState
                ColumnIndex.sectionTabs(list, count, null, authState, IntStack2, 6)
            }
        } else {
            val p0 = p1 as LazyItemScope
            val IntStack2 = p2 as Composer
            if (((p3 as Number).toInt() and 17) == 16 && IntStack2.skipping) {
                IntStack2.skipToGroupEnd()
            } else {
                // Header row: title, optional count badge and action button
                val modifier = Modifier
                // The row fills the available width and is at least 48 dp tall; SpaceBetween
                // pushes the title and button to opposite ends.
                val rowModifier = modifier.fillMaxWidth(1.0f).heightIn(min = 48.dp)
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, IntStack2, 54)
                val keyHash = IntStack2.compoundKeyHash
                val localMap = IntStack2.currentCompositionLocalMap
                val materialized = IntStack2.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Row node setup: create on insert, otherwise reuse, then apply the policy,
                // locals, key hash only when it changed, and modifier.
                IntStack2.startReusableNode()
                if (IntStack2.inserting) {
                    IntStack2.createNode(factory)
                } else {
                    IntStack2.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(IntStack2).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(IntStack2).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (IntStack2.inserting || IntStack2.rememberedValue() != keyHash) {
                    IntStack2.updateRememberedValue(keyHash)
                    IntStack2.apply(keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(IntStack2).set(materialized, setModifier)
                val rowScope = RowScopeInstance
                val titleStyle = TypographyStyles.sectionTitle(IntStack2.consume(LocalTypography))
                Text("Comments", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, IntStack2, 0, 0, 65534)
                // This group stays open across the badge and button and is closed just before the
                // row node ends.
                IntStack2.startReplaceableGroup(251704173)
                val nav = NavigationHostKt.currentNavigator(NavigationHostKt.LocalNavigators, IntStack2)
                // The badge sits in its own replaceable group so it can appear or vanish as count
                // crosses zero without shifting the button's slots.
                IntStack2.startReplaceableGroup(700857789)
                // With count 3 a badge box is emitted; with count 0 or below no box exists and the
                // button sits directly after the title.
                if (count > 0) {
                    // Box holding the count badge, taking the remaining width
                    val boxModifier = with(rowScope) { modifier.weight(1.0f, true) }.padding(horizontal = 8.dp)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val boxKeyHash = IntStack2.compoundKeyHash
                    val boxLocalMap = IntStack2.currentCompositionLocalMap
                    val boxMaterialized = IntStack2.materialize(boxModifier)
                    // The badge box reuses the row's node factory and updater setters, with its
                    // own key hash and materialized modifier.
                    IntStack2.startReusableNode()
                    if (IntStack2.inserting) {
                        IntStack2.createNode(factory)
                    } else {
                        IntStack2.useNode()
                    }
                    Updater<ComposeUiNode>(IntStack2).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(IntStack2).set(boxLocalMap, setLocals)
                    if (IntStack2.inserting || IntStack2.rememberedValue() != boxKeyHash) {
                        IntStack2.updateRememberedValue(boxKeyHash)
                        IntStack2.apply(boxKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(IntStack2).set(boxMaterialized, setModifier)
                    RatingRow(count, 0, IntStack2)
                    IntStack2.endNode()
                }
                IntStack2.endReplaceableGroup()
                IntStack2.startReplaceableGroup(700865005)
                // The click action is rebuilt only when the navigator or the folder instance
                // changes, so the button otherwise keeps the same lambda.
                val navChanged = IntStack2.changed(nav)
                val folder = handler as Folder
                val invoke3 = navChanged or IntStack2.changedInstance(folder)
                var value = IntStack2.rememberedValue()
                if (invoke3 || value === Composer.Empty) {
                    // The first argument, 2, is passed unchanged to FaqCallbackAction along with
                    // the navigator and folder.
                    value = FaqCallbackAction(2, nav, folder)
                    IntStack2.updateRememberedValue(value)
                }
                val ActionLambda = value as Function0<*>
                IntStack2.endReplaceableGroup()
                // The button's content comes from DetailsComposables.inListComposable, and the
                // remembered action serves as its click callback.
                TextButton(ActionLambda, null, false, null, null, null, null, null, null, DetailsComposables.inListComposable, IntStack2, 805306368, 510)
                IntStack2.endReplaceableGroup()
                // Closes the header row after its title, optional badge and button.
                IntStack2.endNode()
            }
        }
        return Unit
    }
}
