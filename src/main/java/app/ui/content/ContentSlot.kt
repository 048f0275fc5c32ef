/*
 * Emits one of four composable bodies picked by kind. Each body takes a Composer in p1 and changed
 * flags in p2, and each routes the stored onClick to a clickable. Kinds 0 to 2 differ only in the
 * icon content handed to ClickableHelper.iconButton. Any other kind builds a column with a bold
 * heading, an inner column that turns each line of a multi-line resource text into an
 * icon-and-text row, a spacer and a button. Each node opened with startReusableNode is closed by a
 * matching end(true) in nesting order, and each replace group is closed by end(false).
 */
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import helpers.NodeKeyHelper as ToStringHelper
import app.graphics.Color2
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import app.layout.ContentPadding
import layout.ColumnLayout as RowColumnLayout
import layout.Spacers
import app.menu.MenuComposables
import app.node.NodeOps
import app.res.ColumnIndex
import app.runner.Alignment
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.style.ListState
import app.text.FontWeights
import app.theme.AppTypography
import app.ui.graphics.ClickableHelper
import app.ui.graphics.IconButton
import app.ui.graphics.TextComponent
import app.ui.graphics.ThemeColors2
import app.ui.graphics.ThemeColorKeys
import com.cyralor.app.ui.folder.FolderComposableSingletons

/**
 * Unlike the three-argument classes beside it, this takes the composer first and the flags second.
 * kind is fixed per instance, and any value other than 0, 1 or 2 selects the column body.
 */
class ContentSlot(val kind: Int, val onClick: Function0<Unit>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val encapsulatedClickState = p1 as Composer

                // The flags are masked with 3 and compared with 2; when that holds and the
                // composer can skip, the button from the last pass is kept and iconButton is not
                // called again.
                if (((p2 as Number).toInt() and 3) == 2 && encapsulatedClickState.canSkip()) {
                    encapsulatedClickState.skipToGroupEnd()
                } else {
                    // Kind 0 shows SuspendAction.primaryIcon as the button content; kinds 1 and 2
                    // make the same call and swap only the content.
                    val icon = SuspendAction.primaryIcon
                    ClickableHelper.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        icon,
                        encapsulatedClickState,
                        196608,
                        30
                    )
                }

                return Unit
            }

            1 -> {
                val encapsulatedClickState = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && encapsulatedClickState.canSkip()) {
                    encapsulatedClickState.skipToGroupEnd()
                } else {
                    // Same call as kind 0, with MenuComposables.iconContent as the content.
                    val icon = MenuComposables.iconContent
                    ClickableHelper.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        icon,
                        encapsulatedClickState,
                        196608,
                        30
                    )
                }

                return Unit
            }

            2 -> {
                val encapsulatedClickState = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && encapsulatedClickState.canSkip()) {
                    encapsulatedClickState.skipToGroupEnd()
                } else {
                    // Same call again, with the folder owner icon lambda as the content.
                    val function = FolderComposableSingletons.ownerIconLambda
                    ClickableHelper.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        function,
                        encapsulatedClickState,
                        196608,
                        30
                    )
                }

                return Unit
            }

            else -> {
                val encapsulatedClickState = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && encapsulatedClickState.canSkip()) {
                    encapsulatedClickState.skipToGroupEnd()
                } else {
                    // The outer column puts 16 between children and aligns them to
                    // Alignment.start. Its node stays open until the final end(true) of this
                    // branch, after the button.
                    val modifier = c_2.d(ModifierCompanion, 1.0F)
                    val arrangement = Arrangement.spacedBy(16.0F)
                    val horizontalAlignment = Alignment.start
                    val measurePolicy = RowColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, encapsulatedClickState, 6)
                    val currentCompositeKeyHash: Int = encapsulatedClickState.compoundKeyHash
                    val compositionLocalMap = encapsulatedClickState.currentLocalMap()
                    val modifier2 = ModifierMaterializer.materialize(modifier, encapsulatedClickState)
                    encapsulatedClickState.startReusableNode()

                    if (encapsulatedClickState.inserting) {
                        encapsulatedClickState.createNode(NodeOps.factory)
                    } else {
                        encapsulatedClickState.useNode()
                    }

                    ComposeUtils.applyUpdate(measurePolicy, NodeOps.setMeasurePolicy, encapsulatedClickState)
                    ComposeUtils.applyUpdate(compositionLocalMap, NodeOps.setLocalMap, encapsulatedClickState)
                    val composeUiNode = NodeOps.setKeyHash

                    val inserting = encapsulatedClickState.inserting
                    // The key hash is written only on insertion or when it no longer matches the
                    // remembered value, the same rule used for every node in this file.
                    if (inserting || encapsulatedClickState.rememberedValue() != currentCompositeKeyHash) {
                        ToStringHelper.applyKeyHash(currentCompositeKeyHash, encapsulatedClickState, currentCompositeKeyHash, composeUiNode)
                    }

                    ComposeUtils.applyUpdate(modifier2, NodeOps.setModifier, encapsulatedClickState)

                    // The heading string comes from b.q with a resource id and is drawn bold in
                    // headingStyle from the theme colors.
                    val privacy: String = android.support.v4.media.session.b.q(2131951655, encapsulatedClickState)

                    val color = (encapsulatedClickState.consume(ThemeColorKeys.local) as ThemeColors2).headingStyle
                    TextComponent.text(
                        privacy,
                        null,
                        0L,
                        0L,
                        null,
                        FontWeights.bold,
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
                        color,
                        encapsulatedClickState,
                        196608,
                        0,
                        65502
                    )

                    // The inner column keeps the start alignment but spaces its rows 10 apart. It
                    // becomes a child of the outer column because the outer node is still open.
                    val modifier3 = c_2.d(ModifierCompanion, 1.0F)
                    val arrangement2 = Arrangement.spacedBy(10.0F)
                    val measurePolicy2 = RowColumnLayout.columnMeasurePolicy(arrangement2, horizontalAlignment, encapsulatedClickState, 6)
                    val currentCompositeKeyHash2: Int = encapsulatedClickState.compoundKeyHash
                    val compositionLocalMap2 = encapsulatedClickState.currentLocalMap()
                    val modifier4 = ModifierMaterializer.materialize(modifier3, encapsulatedClickState)
                    encapsulatedClickState.startReusableNode()

                    if (encapsulatedClickState.inserting) {
                        encapsulatedClickState.createNode(NodeOps.factory)
                    } else {
                        encapsulatedClickState.useNode()
                    }

                    ComposeUtils.applyUpdate(measurePolicy2, NodeOps.setMeasurePolicy, encapsulatedClickState)
                    ComposeUtils.applyUpdate(compositionLocalMap2, NodeOps.setLocalMap, encapsulatedClickState)
                    val composeUiNode2 = NodeOps.setKeyHash

                    val inserting2 = encapsulatedClickState.inserting
                    if (inserting2 || encapsulatedClickState.rememberedValue() != currentCompositeKeyHash2) {
                        ToStringHelper.applyKeyHash(currentCompositeKeyHash2, encapsulatedClickState, currentCompositeKeyHash2, composeUiNode2)
                    }

                    ComposeUtils.applyUpdate(modifier4, NodeOps.setModifier, encapsulatedClickState)

                    // Splitting on newline gives one row per line: text with no newline yields a
                    // single row, "a\nb" yields two, and a trailing newline adds an empty final
                    // row.
                    val items: String = android.support.v4.media.session.b.q(2131952416, encapsulatedClickState)

                    // One bullet row per line of the resource text
                    val list: List<String> = items.split("\n")

                    // The loop emits a varying number of rows, so it sits in its own replace group
                    // and does not disturb the slots of what follows. The rows carry no key, so
                    // they are matched by position from one pass to the next.
                    encapsulatedClickState.startReplaceGroup(1663178149)

                    val iterator: Iterator<String> = list.iterator()

                    while (iterator.hasNext()) {
                        val item: String = iterator.next()
                        // Each row packs from the start and aligns children to Alignment.top, so
                        // the icon stays level with the first line when the item text runs long.
                        val rowMeasurePolicy = BoxLayout.rowMeasurePolicy(
                            Arrangement.start,
                            Alignment.top,
                            encapsulatedClickState,
                            0
                        )
                        val currentCompositeKeyHash3: Int = encapsulatedClickState.compoundKeyHash
                        val compositionLocalMap3 = encapsulatedClickState.currentLocalMap()
                        val modifier5 = ModifierMaterializer.materialize(ModifierCompanion, encapsulatedClickState)
                        encapsulatedClickState.startReusableNode()

                        if (encapsulatedClickState.inserting) {
                            encapsulatedClickState.createNode(NodeOps.factory)
                        } else {
                            encapsulatedClickState.useNode()
                        }

                        ComposeUtils.applyUpdate(rowMeasurePolicy, NodeOps.setMeasurePolicy, encapsulatedClickState)
                        ComposeUtils.applyUpdate(compositionLocalMap3, NodeOps.setLocalMap, encapsulatedClickState)
                        val composeUiNode4 = NodeOps.setKeyHash

                        val inserting3 = encapsulatedClickState.inserting
                        if (inserting3 || encapsulatedClickState.rememberedValue() != currentCompositeKeyHash3) {
                            ToStringHelper.applyKeyHash(currentCompositeKeyHash3, encapsulatedClickState, currentCompositeKeyHash3, composeUiNode4)
                        }

                        ComposeUtils.applyUpdate(modifier5, NodeOps.setModifier, encapsulatedClickState)

                        // Every row repeats the same painter, tinted with the accent color, with
                        // a_2.o applied using 8f; it is passed a null content description.
                        val painter = ColumnIndex.painter(2131230912, 0, encapsulatedClickState)

                        val tint = Color2.accent
                        val modifier6 = a_2.o(ModifierCompanion, 0.0F, 0.0F, 8f, 0.0F, 11)

                        IconButton.icon(
                            painter,
                            null,
                            modifier6,
                            tint,
                            encapsulatedClickState,
                            3504,
                            0
                        )

                        // Each item is styled with a ListState.copy of the theme body style that
                        // takes the scaled 20 sp value. The copy is rebuilt for every row on every
                        // pass.
                        val textStyle = AppTypography.bodyStyle(encapsulatedClickState.consume(ThemeColorKeys.local) as ThemeColors2)
                        val sp = AppTypography.scaledSp(20, encapsulatedClickState)

                        val bodyStyle = ListState.copy(
                            textStyle,
                            0L,
                            sp,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777213
                        )

                        // Item text is set in normal weight over the copied style.
                        TextComponent.text(
                            item,
                            null,
                            0L,
                            0L,
                            null,
                            FontWeights.normal,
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
                            bodyStyle,
                            encapsulatedClickState,
                            196608,
                            0,
                            65502
                        )

                        // end(true) closes this row's node before the next iteration opens
                        // another.
                        encapsulatedClickState.end(true)
                    }

                    // Order matters: end(false) closes the loop's replace group first, then
                    // end(true) closes the inner column; the reverse order would mis-nest groups
                    // and nodes.
                    encapsulatedClickState.end(false)
                    encapsulatedClickState.end(true)

                    // The spacer is a child of the outer column, so the 16 gap from spacedBy
                    // applies on both sides of it, on top of its own c_2.e size of 32f.
                    Spacers.spacer(c_2.e(ModifierCompanion, 32f), encapsulatedClickState)

                    val btnModifier = a_2.m(
                        c_2.d(ModifierCompanion, 1.0F),
                        16.0F,
                        0.0F,
                        2
                    )
                    // The button gets 16 content padding on every side and
                    // WelcomeComposables.lambda as content; tapping it calls the same onClick held
                    // by this instance.
                    val padding = ContentPadding(16.0F, 16.0F, 16.0F, 16.0F)

                    ClickableHelper.button(
                        onClick,
                        btnModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        padding,
                        null,
                        com.cyralor.app.ui.welcome.WelcomeComposables.lambda,
                        encapsulatedClickState,
                        817889328,
                        380
                    )

                    // This end(true) closes the outer column opened at the start of this branch.
                    encapsulatedClickState.end(true)
                }

                return Unit
            }
        }
    }
}
