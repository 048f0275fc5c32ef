/*
 * Supplies the composable bodies for a navigation host and for several lazy lists, choosing one by
 * the kind number fixed at construction. The captured values items, primary and secondary have no
 * fixed type. Each branch casts them to what it needs, so a kind that does not match the captured
 * values fails with a ClassCastException at the first cast. Branch 0 receives an animated scope
 * and a back stack entry, and the other branches receive a lazy item scope and an index into
 * items. Each list branch keeps its click handler in the composer's remembered slot, rebuilds it
 * only when its inputs change, and then emits an image, a text button, a card or a list row.
 */
package app.faq.list

import actions.FaqItemClick
import animation.AnimatedScope
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder as ItemCallbacks
import folder.entities.FolderRole as Permission
import androidx.navigation.NavBackStackEntry
import app.ui.compose.ComposeFunction4
import avatars.FolderAvatar
import callbacks.NoOpCallback
import help.HelpSection as FaqCategory
import help.HelpCategory as FaqSelection
import com.cyralor.app.ui.faq.FaqCallbackAction
import com.cyralor.app.ui.faq.FaqIconContent
import com.cyralor.app.ui.faq.FaqStateAction
import common.ImageViews
import common.Permissions
import entries.FolderAction
import app.navigation.NavigationHelper
import app.entries.EntryViews
import graphicsutil.GraphicsUtil
import action.model.AddEntryState as FolderIcons
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.ContentScales
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.RowScopeInstance
import layouts.Spacers
import locals.Locals
import material.ColorDefaults
import androidx.compose.material3.ColorScheme
import material.ColorSchemeHolder as ColorSchemes
import androidx.compose.material3.ListItemColors
import material.ListItems
import material.Texts
import material.Typographies
import androidx.compose.material3.Typography
import node.UiNodeOps
import owners.OwnersProvider
import rows.SorterLabel
import rows.SorterTrailing
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults as Composers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Updater
import androidx.compose.runtime.saveable.SaveableStateHolder
import shapes.Shapes
import shared.FaqController
import shared.FaqEntry
import shared.NavigationOverlay
import app.sorting.Sorter as SorterItem
import androidx.compose.ui.text.TextStyle
import H0.i
import texts.TextButtons
import ui.Alignments
import ui.EmptyModifier
import app.runner.ModifierMaterializer

/**
 * An instance holds no per-item state, so the same instance can serve many items: per-item data
 * comes only from the index argument and from the composer's remembered slots.
 */
class FaqItemContent(
    private val items: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int
) : Lambda<Unit>(4), ComposeFunction4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * composerArg must be the active Composer, and changedArg carries the caller's change flags;
     * branches 1 and above merge these flags with their own checks of the scope and the index.
     */
    override fun invoke(
        scopeArg: Any?,
        itemArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ) {
        when( kind ) {
            // Shows the back stack entry, replaced by its last equal entry unless predictive back is running
            0 -> {
                // scopeArg is only handed on to EntryContent, and changedArg is converted but then
                // unused, so this branch never skips recomposition.
                val scope: AnimatedScope = scopeArg as AnimatedScope
                var entry: NavBackStackEntry? = itemArg as NavBackStackEntry?
                val composer: Composer = composerArg as Composer
                (changedArg as Number).toInt()

                // primary holds a Boolean state; while it is false, the shown entry is looked up
                // again in the entry list held by secondary.
                if ( !((primary as MutableState<*>).value as Boolean) ) {
                    val value: List<*> = (secondary as State<*>).value as List<*>
                    // If the list has no equal entry, lastOrNull yields null and nothing is drawn
                    // for this entry.
                    entry = value.lastOrNull { entry == it as NavBackStackEntry? } as NavBackStackEntry?
                }
                if ( entry != null ) {
                    // EntryContent captures the entry as it stands after the lookup above, so the
                    // replacement from the list is what gets shown, not itemArg.
                    val content = ComposableLambdas.remember( -1263531443, composer, EntryContent( entry, scope ) )
                    // items is the SaveableStateHolder passed to OwnersProvider together with the
                    // entry and the remembered content, with 384 as the flags argument.
                    OwnersProvider.provide( entry, items as SaveableStateHolder, content, composer, 384 )
                }
            }
            1 -> {
                // Branches 1 to 4 and the default share one pattern: items is a list read at the
                // lazy index, so an index outside the list throws from the list get.
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index: Int = (itemArg as Number).toInt()
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()

                // The bits under mask 6 hold the state of the scope and the bits under 0x30 hold
                // the state of the index; when the caller left them unset, the composer is asked,
                // and 4 or 32 marks a change while 2 or 16 marks no change. Example: changed 0
                // with neither value changed gives dirty 2 and then 18.
                var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs dirty and 0x93 to equal 146, meaning scope unchanged (2), index
                // unchanged (16), bit 128 set and bit 1 clear, and the composer must also allow
                // skipping. With dirty 18 from the example, 18 is not 146, so the item is
                // recomposed.
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val faqEntry: FaqEntry = (items as List<*>)[ index ] as FaqEntry
                    // Each startReplaceGroup here is closed by an end(false) further down, and the
                    // fixed group keys keep the remembered slots lined up across recompositions.
                    composer.startReplaceGroup(875372501)
                    val image = faqEntry.image
                    // The modifier chain starts from the empty modifier, goes through c_2.e with
                    // 90f and the scope's d with 0.3f, and is then clipped to a rounded shape
                    // built from 8f.
                    val modifier = GraphicsUtil.clip(
                        itemScope.d( androidx.compose.foundation.layout.c_2.e( EmptyModifier.INSTANCE, 90f ), 0.3f ),
                        Shapes.rounded( 8f )
                    )
                    composer.startReplaceGroup(-525943728)
                    val callback = primary as Function2<*, *, *>
                    val callbackChanged: Boolean = composer.changed(callback)
                    val controller = secondary as FaqController
                    val changedAny: Boolean = callbackChanged or composer.changedInstance(controller)
                    // The index counts as changed when its 0x30 bits equal 32, or when bit 64 is
                    // set and composer.changed(index) reports a change. Bits of 16 alone keep the
                    // old handler, unless the callback or the controller changed.
                    val invalid: Boolean = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32) or changedAny
                    var onClick = composer.rememberedValue()
                    // Composers.EMPTY marks a slot where nothing has been remembered yet, so the
                    // first composition always builds the handler and stores it.
                    if (invalid || onClick === Composers.EMPTY) {
                        onClick = FaqItemClick(callback, controller, index)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    composer.end(false)
                    // The remembered handler goes to a_2.e together with the clipped modifier, and
                    // the result becomes the image's modifier.
                    ImageViews.image( image, androidx.compose.foundation.a_2.e( modifier, false, null, function, 7 ), ContentScales.DEFAULT, null, false, composer, 384, 24 )
                    // Closes the outer replace group that was opened right after the item was
                    // read.
                    composer.end(false)
                }
            }
            2 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index: Int = (itemArg as Number).toInt()
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()

                var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // intValue returns its argument unchanged, so this is the same index lookup as
                    // in the other branches.
                    val category: FaqCategory = (items as List<*>)[ intValue(index) ] as FaqCategory
                    composer.startReplaceGroup(1757182493)
                    val name: String = category.name
                    composer.startReplaceGroup(-81863468)
                    val callback = primary as Function1<*, *>
                    val callbackChanged: Boolean = composer.changed(callback)
                    val selection = secondary as FaqSelection
                    // Unlike branch 1, this check does not include the index. The handler depends
                    // on the category instance itself, so a different category at the same index
                    // rebuilds it.
                    val invalid: Boolean = callbackChanged or composer.changedInstance(selection) or composer.changedInstance(category)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composers.EMPTY) {
                        // This branch builds FaqStateAction from the callback, the selection, the
                        // category and a trailing 0, while the default branch builds the same
                        // class from three other arguments.
                        onClick = FaqStateAction( callback, selection, category, 0 )
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    composer.end(false)
                    TextButtons.clickableText( name, function, composer, 0 )
                    composer.end(false)
                }
            }
            3 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index: Int = (itemArg as Number).toInt()
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()

                var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val folderEntry: FolderEntry = (items as List<*>)[ index ] as FolderEntry
                    composer.startReplaceGroup(1930829293)
                    // The navigation helper is the element at position 1 of the LocalNavigators
                    // list read from the composition, so a list with fewer than two elements
                    // throws IndexOutOfBoundsException.
                    val helper: NavigationHelper = (composer.consume( Locals.LocalNavigators ) as List<*>)[1] as NavigationHelper
                    val modifier = androidx.compose.foundation.lazy.a(
                        itemScope,
                        androidx.compose.foundation.layout.a_2.k( EmptyModifier.INSTANCE, 4f )
                    )

                    // Box layout node
                    val measurePolicy = BoxPolicies.rememberBoxPolicy( Alignments.topStart, false )
                    // The layout node is emitted step by step: a node is created while inserting
                    // and reused otherwise, and then its measure policy, locals, key hash and
                    // modifier are written through Updater.
                    val keyHash: Int = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize( modifier, composer )
                    val factory = UiNodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set( measurePolicy, UiNodeOps.setMeasurePolicy, composer )
                    Updater.set( localMap, UiNodeOps.setLocalMap, composer )
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        util.ComposeHelpers.updateKeyHash( keyHash, composer, keyHash, setKeyHash )
                    }
                    Updater.set( materialized, UiNodeOps.setModifier, composer )

                    val editor: Permission = Permission.EDITOR
                    // The folder action is passed on only when Permissions.includes reports that
                    // the role in primary covers EDITOR; otherwise the card gets null. A null role
                    // is passed to includes as it is.
                    val action: FolderAction? = if ( Permissions.includes( primary as Permission?, editor ) ) secondary as FolderAction? else null
                    composer.startReplaceGroup(822205873)
                    // The handler depends on the entry instance and on the helper, and
                    // FaqCallbackAction with tag 3 carries both.
                    val invalid: Boolean = composer.changedInstance(folderEntry) or composer.changed(helper)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composers.EMPTY) {
                        onClick = FaqCallbackAction( 3, folderEntry, helper )
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    composer.end(false)
                    // entryCard receives the entry, a null second argument, the optional action
                    // and the remembered handler.
                    EntryViews.entryCard( folderEntry, null, action, function, composer, 0 )
                    // end(true) closes the Box node opened by startReusableNode, and the next
                    // end(false) closes the item's replace group; the closing order must mirror
                    // the opening order.
                    composer.end(true)
                    composer.end(false)
                }
            }
            4 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index: Int = (itemArg as Number).toInt()
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()

                var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sorterItem: SorterItem = (items as List<*>)[ index ] as SorterItem
                    composer.startReplaceGroup(-1196367126)
                    val modifier = androidx.compose.foundation.layout.c_2.d( EmptyModifier.INSTANCE, 1.0f )
                    composer.startReplaceGroup(1069789760)
                    val callback = primary as Function1<*, *>
                    // The handler is rebuilt when the callback or the sorter item changes, and
                    // FaqCallbackAction with tag 6 packs those two values.
                    val invalid: Boolean = composer.changed(callback) or composer.changed(sorterItem)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composers.EMPTY) {
                        onClick = FaqCallbackAction( 6, callback, sorterItem )
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    composer.end(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e( modifier, false, null, function, 7 )
                    composer.startReplaceGroup(87533145)
                    // The list item colors come from ColorDefaults with the theme value H0.w_2.i
                    // and flags 510, inside their own replace group.
                    val colors: ListItemColors = ColorDefaults.colors( H0.w_2.i, composer, 510 )
                    composer.end(false)

                    // The label and trailing content are composable lambdas remembered under fixed
                    // keys. The trailing one receives the row's own sorter item and also secondary
                    // as a nullable sorter. The numbers 24582 and 428 are passed through as they
                    // are.
                    ListItems.listItem(
                        ComposableLambdas.remember( -791491952, composer, SorterLabel( sorterItem, 13 ) ),
                        clickableModifier,
                        null,
                        null,
                        ComposableLambdas.remember( 487378188, composer, SorterTrailing( 15, sorterItem, secondary as SorterItem? ) ),
                        null,
                        colors,
                        0.0f,
                        0.0f,
                        composer,
                        24582,
                        428
                    )
                    composer.end(false)
                }
            }
            else -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index: Int = (itemArg as Number).toInt()
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()

                var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items holds PermissionScopedFolder values, imported under the name
                    // ItemCallbacks, and each row shows the folder of its value.
                    val callbacks: ItemCallbacks = (items as List<*>)[ index ] as ItemCallbacks
                    composer.startReplaceGroup(1620730847)
                    val empty = EmptyModifier.INSTANCE
                    composer.startReplaceGroup(-86265048)
                    val callbacksChanged: Boolean = composer.changedInstance(callbacks)
                    val icons = primary as FolderIcons
                    val changedAny: Boolean = callbacksChanged or composer.changedInstance(icons)
                    val onSelect = secondary as Function1<*, *>
                    // The handler depends on the row value, on the icon state in primary and on
                    // the callback in secondary; a change in any of the three rebuilds it.
                    val invalid: Boolean = changedAny or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    val emptyMarker = Composers.EMPTY
                    if (invalid || onClick === emptyMarker) {
                        onClick = FaqStateAction( callbacks, icons, onSelect )
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as () -> Unit
                    composer.end(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e( empty, false, null, function, 7 )
                    // a_2.l receives 12f and 8f for the clickable result, and 12f is also the
                    // spacing between the row's children.
                    val spacing = 12f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l( clickableModifier, spacing, 8f )

                    // Row layout node
                    val rowPolicy = RowPolicies.rowPolicy( Arrangements.spacedBy( spacing ), Alignments.centerVertically, composer, 54 )
                    // The row node follows the same emit sequence as the Box in branch 3, and the
                    // UiNodeOps setters fetched here are reused for the column below.
                    val rowKeyHash: Int = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize( paddedModifier, composer )
                    val factory = UiNodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updater.set( rowPolicy, setMeasurePolicy, composer )
                    val setLocalMap = UiNodeOps.setLocalMap
                    Updater.set( rowLocals, setLocalMap, composer )
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        util.ComposeHelpers.updateKeyHash( rowKeyHash, composer, rowKeyHash, setKeyHash )
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updater.set( rowModifier, setModifier, composer )
                    val rowScope = RowScopeInstance.INSTANCE
                    // The color scheme is read once and reused for the secondary text color and
                    // for the icon content.
                    val colorScheme: ColorScheme = composer.consume( ColorSchemes.LocalColorScheme ) as ColorScheme
                    // Children are emitted in this order: avatar, column with the texts, weighted
                    // spacer, then the icon.
                    FolderAvatar.show( callbacks.folder, composer, 0 )

                    // Column layout node
                    val columnPolicy = ColumnPolicies.columnPolicy( Arrangements.top, Alignments.start, composer, 0 )
                    // The column is a second node nested inside the row; it uses the same factory
                    // and setters, with the empty modifier.
                    val columnKeyHash: Int = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize( empty, composer )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set( columnPolicy, setMeasurePolicy, composer )
                    Updater.set( columnLocals, setLocalMap, composer )
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        util.ComposeHelpers.updateKeyHash( columnKeyHash, composer, columnKeyHash, setKeyHash )
                    }
                    Updater.set( columnModifier, setModifier, composer )

                    val folder = callbacks.folder
                    val typographyLocal = Typographies.LocalTypography
                    val titleStyle: TextStyle = (composer.consume( typographyLocal ) as Typography).title
                    val name: String = folder.name
                    Texts.text( name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534 )
                    composer.startReplaceGroup(1399527262)
                    val owner: Permission = Permission.OWNER
                    // The creator line appears only when the row's permission differs from OWNER.
                    // For example, an EDITOR row shows "Created by: " followed by the owner's name
                    // in the secondary text color.
                    if ( callbacks.permission != owner ) {
                        val s: String = "Created by: " + folder.owner.name
                        val bodyStyle: TextStyle = (composer.consume( typographyLocal ) as Typography).body
                        Texts.text( s, null, colorScheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530 )
                    }
                    // end(false) closes the creator group and end(true) closes the column node, so
                    // the spacer and the icon below become children of the row.
                    composer.end(false)
                    composer.end(true)

                    // A weight of 1 with fill set to true makes the spacer take the remaining
                    // width, which pushes the icon to the row's end.
                    Spacers.spacer( rowScope.weight( empty, 1.0f, true ), composer )
                    // The icon is looked up in the map held by primary, using the folder as the
                    // key.
                    val icon = icons.icons.get( folder )
                    composer.startReplaceGroup(-1302452129)
                    var onIconState = composer.rememberedValue()
                    // The no-op callback is stored once and never rebuilt, because this check has
                    // no invalidation inputs.
                    if (onIconState === emptyMarker) {
                        onIconState = NoOpCallback.INSTANCE
                        composer.updateRememberedValue(onIconState)
                    }
                    val function1 = onIconState as Function1<*, *>
                    composer.end(false)
                    // entryIcon receives the icon, the no-op callback, the label "Entry Icon" and
                    // icon content remembered from the color scheme; the flags 1597824 and 42 are
                    // passed as they are.
                    NavigationOverlay.entryIcon(
                        icon,
                        null,
                        function1,
                        null,
                        "Entry Icon",
                        null,
                        ComposableLambdas.remember( 522353697, composer, FaqIconContent( colorScheme, 6 ) ),
                        composer,
                        1597824,
                        42
                    )
                    // Closes the row node and then the item's replace group, in the reverse of the
                    // order they were opened.
                    composer.end(true)
                    composer.end(false)
                }
            }
        }
    }

    /**
     * Returns index unchanged.
     */
    private fun intValue(index: Int): Int = index
}
