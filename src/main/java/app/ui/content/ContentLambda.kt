/*
 * Holds sixteen composable bodies behind one Function3. invoke receives a scope or SheetState, the
 * Composer and an Int of changed flags, and the kind chosen at construction picks which body runs,
 * reading its inputs from first, second and third. Most bodies first decide whether recomposition
 * can be skipped. They then cache click handlers or content lambdas with
 * rememberedValue/updateRememberedValue inside keyed replaceable groups, and finally hand them to
 * shared list, sheet, dialog and button functions. The composer matches groups and remembered
 * slots by position, so each start must meet its end and the remember calls must keep their order
 * from one composition to the next.
 */
package app.ui.content

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.billing.PurchaseCancelled
import app.callback.MultiLambda
import app.callback.ScreenLambda
import app.compat.android.ReorderAction
import app.config.NavigationHostKt
import app.dialog.DeferredAction
import app.dialog.SheetState
import app.entries.EntrySheetContent
import app.folderlist.EmptyListsMessage
import app.folderlist.FolderSortedListSection
import app.folderlist.SyncingIndicator
import app.itemdialog.ItemDialogContent
import app.layouts.ListLayouts
import app.layouts.MapSheets
import app.list.FolderState
import app.location.HomeScreenContent
import app.listing.Listing
import app.member.IdleState
import app.navigation.ActionAdapter
import app.overlay.Overlays
import app.search.SearchQuery
import app.sorting.Sorter
import app.sync.action.ActivityState
import app.sync.action.Idle
import app.theme.ColorSchemes
import app.tooltip.TooltipSlot
import app.tooltip.TooltipTarget
import app.ui.common.Analytics
import app.ui.common2.UiHelpers
import app.ui.graphics.ThemeColors
import billing.IapState
import com.cyralor.app.ui.faq.TextSlot
import com.cyralor.app.ui.folder.access.AccessActionHandler
import com.cyralor.app.ui.folder.access.LocationListItem
import com.cyralor.app.ui.folder.details.DetailsNavigationAction
import com.cyralor.app.ui.folder.edit.FolderEditSlots
import com.cyralor.app.ui.home.HomeAction
import com.cyralor.app.ui.map.MapEventHandler
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.profile.HomeNavAction
import com.cyralor.app.ui.subscription.SubscriptionAction
import com.cyralor.app.ui.subscription.SubscriptionSlots
import folder.entities.Folder
import folder.entities.FolderEntry
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Body of several composable lambdas sharing one class; [kind] selects the body,
 * [first], [second] and [third] hold the values it captured.
 */
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the callback first but stores it as third, so s becomes first and s1 becomes second.
     * For example, (f, "a", "b", 0) builds first = "a", second = "b" and third = f, which matches
     * kind 0: it reads first and second as Strings and third as a function.
     */
    constructor(function: Function1<*, *>?, s: String, s1: String?, kind: Int) : this(s, s1, function, kind)

    /**
     * Each branch casts p1, p2, p3 and the captured fields to the types it expects. A kind paired
     * with values of other types fails with a cast exception instead of drawing anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base modifier for the branches that build on one. Only kind 10 reassigns it, adding a
        // click handler when an action is present.
        var modifier: Modifier = Modifier
        when (kind) {
            // This LazyItemScope item is skipped when flags masked by 0x11 equal 16 and the
            // composer allows skipping: flags 16 skips, while 17 or 0 renders. The rendering path
            // passes the two captured Strings and the captured function to labeledText, along with
            // the modifier from a_2.m.
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spanModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0f, 8f, 1)
                    ComposeComponents.labeledText(first as String, spanModifier, second as String, third as Function2<*, *, *>, composer, 48)
                }
            }
            1 -> {
                val scope = p1 as P3.y_2
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // Bits 0xe describe the scope. When none are set, the composer is asked whether
                // the scope changed, and 4 (changed) or 2 (same) is merged in so the skip check
                // below has an answer. Example: flags 0 with an unchanged scope give 2, and 2 and
                // 0x5b is 2, not 18, so the body runs.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state read from scope.b.C decides which captured slot draws: a g_2 state
                    // goes to first, h_2 to second and f_2 to third. Each branch has its own group
                    // key, so the composer does not match one branch's content against another's
                    // when the state changes type.
                    val state = scope.b.C.value as P3.i_2
                    var rendered = false
                    if (state is P3.g_2) {
                        composer.startReplaceGroup(1739512213)
                        val slot = first as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            // The slot keeps the scope's bits from flags and adds 0x40. With flags
                            // 6 it receives 6 and 0xe or 0x40 = 70.
                            slot.invoke(scope, state, composer, flags and 0xe or 0x40)
                            rendered = true
                        }
                        composer.endReplaceGroup()
                    } else if (state is P3.h_2) {
                        composer.startReplaceGroup(1739605461)
                        val slot = second as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            slot.invoke(scope, state, composer, flags and 0xe or 0x40)
                            rendered = true
                        }
                        composer.endReplaceGroup()
                    } else if (state is P3.f_2) {
                        composer.startReplaceGroup(1739696601)
                        val slot = third as Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            slot.invoke(scope, state, composer, flags and 0xe or 0x40)
                            rendered = true
                        }
                        composer.endReplaceGroup()
                    } else {
                        // A state outside the four handled types closes the group it opened before
                        // throwing NoWhenBranchMatchedException, so start and end stay paired.
                        if (state !is P3.e_2) {
                            composer.startReplaceGroup(-82435959)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // An e_2 state gets an empty group of its own and no slot, so it always
                        // reaches the fallback below.
                        composer.startReplaceGroup(1739782316)
                        composer.endReplaceGroup()
                    }
                    // Runs when the state is e_2 or its matching slot is null. It calls P3.p_2.f
                    // with the scope and only the scope's flag bits.
                    if (!rendered) {
                        P3.p_2.f(scope, null, null, null, null, null, 0f, null, false, composer, flags and 0xe)
                    }
                }
            }
            // Chooses exactly one of three contents. A non-empty folder list wins even while
            // syncing. An empty list shows the syncing indicator only while syncing is true.
            // Otherwise the empty-lists message appears.
            2 -> {
                val scope = p1 as S.v_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val folderState = first as FolderState
                    if (!(folderState.folders as Collection<*>).isEmpty()) {
                        composer.startReplaceableGroup(490665191)
                        FolderSortedListSection(folderState, second as Sorter, third as Function1<*, *>, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (folderState.syncing) {
                        composer.startReplaceableGroup(490667378)
                        SyncingIndicator(0, composer)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(490668623)
                        EmptyListsMessage(0, composer)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Kinds 3 and 4 differ in only two ways: where the scope comes from (IdleState.scoped
            // here, Idle.scope there) and the code given to AccessActionHandler (0 here, 1 there).
            3 -> {
                val sheet = p1 as SheetState
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // Mask 6 covers the sheet's changed bits. The skip test then needs flags and 0x13
                // to equal 18 while the composer is skipping: flags 18 skips, while 20 gives 16
                // and renders.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(sheet)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = (first as IdleState).scoped
                    composer.startReplaceableGroup(-1954734231)
                    val launch = second as Function1<*, *>
                    val changedLaunch = composer.changed(launch)
                    val context = third as Context
                    // changed compares launch by equality, while changedInstance compares context
                    // by identity. Either change rebuilds the handler, so it never keeps a stale
                    // launch or context.
                    val changed = changedLaunch or composer.changedInstance(context)
                    var onAction = composer.rememberedValue()
                    // On first composition the slot holds Composer.Empty, which forces the handler
                    // to be created even when no key changed. The same pattern guards every
                    // remembered value in this class.
                    if (changed || onAction === Composer.Empty) {
                        onAction = AccessActionHandler(launch, context, 0)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionFn = onAction as Function1<*, *>
                    composer.endReplaceableGroup()
                    // Only the sheet's bits (0xe) of the flags are forwarded to Analytics.render.
                    Analytics.render(sheet, scope, onActionFn, composer, 0xe and flags)
                }
            }
            4 -> {
                val sheet = p1 as SheetState
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(sheet)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = (first as Idle).scope
                    composer.startReplaceableGroup(-1175368111)
                    val launch = second as Function1<*, *>
                    val changedLaunch = composer.changed(launch)
                    val context = third as Context
                    val changed = changedLaunch or composer.changedInstance(context)
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === Composer.Empty) {
                        onAction = AccessActionHandler(launch, context, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionFn = onAction as Function1<*, *>
                    composer.endReplaceableGroup()
                    Analytics.render(sheet, scope, onActionFn, composer, 0xe and flags)
                }
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigator is read from the LocalNavigators composition local on each
                    // composition. It keys the remembered DetailsNavigationAction together with
                    // the folder instance, so a new navigator or folder produces a new click
                    // handler.
                    val navigator = NavigationHostKt.currentNavigator(NavigationHostKt.LocalNavigators, composer)
                    composer.startReplaceableGroup(422352492)
                    val changedNavigator = composer.changed(navigator)
                    val folder = first as Folder
                    val changed = changedNavigator or composer.changedInstance(folder)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = DetailsNavigationAction(navigator, folder, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    val spanModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.d(Modifier, null, null, false, null, onClickFn, 28), 1f)
                    val spacer = S.m_2.g(4f)
                    composer.startReplaceableGroup(422361068)
                    val entries = second as ArrayList<*>
                    val changedEntries = composer.changedInstance(entries)
                    val action = third as StateAction
                    val changedAll = changedEntries or composer.changed(action)
                    var content = composer.rememberedValue()
                    // The row content, MultiLambda code 14 over the entries and action, is rebuilt
                    // when entries is a different instance or the action changes by equality.
                    // Adding items to the same ArrayList instance does not by itself rebuild it.
                    if (changedAll || content === Composer.Empty) {
                        content = MultiLambda(14, entries, action)
                        composer.updateRememberedValue(content)
                    }
                    val contentFn = content as Function1<*, *>
                    composer.endReplaceableGroup()
                    // The members side by side (LazyRow): the details list (a LazyColumn) holds this item.
                    ListLayouts.row(spanModifier, null, null, false, spacer, null, null, false, contentFn, composer, 24576, 238)
                }
            }
            // Builds a layout node by hand. The node is started, then created on first insertion
            // or reused otherwise. Its measure policy, composition locals, key hash and modifier
            // are set in that order before the children are emitted, and endNode closes it.
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val outer = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    val measurePolicy = S.u0_2.b(S.m_2.f, A0.b.w, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = A0.a_2.d(outer, composer)
                    val factory = Z0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    // The key hash is written only on insertion or when the stored value differs
                    // from compoundKeyHash, so an unchanged node skips the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    // Scope remembered for the composition, created on first use
                    val scopeHolder = composer.rememberedValue()
                    val coroutineScope = ((if (scopeHolder === Composer.Empty) c0.f_2.r(n0.d_2.A(EmptyCoroutineContext, composer), composer) else scopeHolder) as n0.w_2).a
                    app.ui.graphics.S4_2.b("Reorder List Items", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ThemeColors.textStyle(composer.consume(h0.n5_2.a) as h0.m5_2), composer, 6, 0, 65534)
                    composer.startReplaceableGroup(-1549100294)
                    val onReorder = first as Function1<*, *>
                    val changedOnReorder = composer.changed(onReorder)
                    val items = second as y0.p_2<*>
                    // ReorderAction code 3 is rebuilt when onReorder, the items, the coroutine
                    // scope or the sheet changes. The scope is compared by identity, so it forces
                    // no rebuild while the remembered scope persists.
                    val changed = changedOnReorder or composer.changed(items) or composer.changedInstance(coroutineScope)
                    val sheet = third as SheetState
                    val changedAll = changed or composer.changed(sheet)
                    var onClick = composer.rememberedValue()
                    if (changedAll || onClick === Composer.Empty) {
                        onClick = ReorderAction(onReorder, items, coroutineScope, sheet, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    h0.j1_2.n(onClickFn, null, false, null, null, null, null, null, null,
                        FolderEditSlots.buttonContent, composer, 805306368, 510)
                    // Closes the node opened by startReusableNode. The text and button emitted
                    // above become its children.
                    composer.endNode()
                }
            }
            7 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Uses the same skip rule as the sheet branches, but computes it inline without
                // keeping the merged flags. With flags 0 and a changed scope, the test sees 4, and
                // 4 and 0x13 = 0, so the body runs.
                if (((if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = androidx.compose.foundation.a_2.b(modifier,
                        ColorSchemes.resolve(composer.consume(app.ui.graphics.Z_2.a) as app.ui.graphics.X_2).n, H0.P_2.a)
                    val spanModifier = scope.d(background, 1f)
                    val gap = 8f
                    val spacer = S.m_2.g(gap)
                    val padding = androidx.compose.foundation.layout.a_2.a(gap, 0f, 2)
                    composer.startReplaceableGroup(1430311577)
                    val items = first as List<*>
                    val changedItems = composer.changedInstance(items)
                    val onFirst = second as ActionAdapter
                    val changed = changedItems or composer.changed(onFirst)
                    val onSecond = third as ActionAdapter
                    val changedAll = changed or composer.changed(onSecond)
                    var content = composer.rememberedValue()
                    // ScreenLambda code 5 captures the items and both adapters. It is rebuilt when
                    // the list is a new instance or either adapter changes by equality.
                    if (changedAll || content === Composer.Empty) {
                        content = ScreenLambda(items, onFirst, onSecond, 5)
                        composer.updateRememberedValue(content)
                    }
                    val contentFn = content as Function1<*, *>
                    composer.endReplaceableGroup()
                    ListLayouts.column(spanModifier, null, padding, false, spacer, null, null, false, contentFn, composer, 24960, 234)
                }
            }
            8 -> {
                val sheet = p1 as SheetState
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(sheet)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both MutableState values are read during composition, so a change to either
                    // state makes this sheet recompose with the new layers and filenames.
                    val layers = (second as MutableState<*>).value as HomeScreenContent
                    val filenames = (third as MutableState<*>).value as List<*>
                    composer.startReplaceableGroup(-330533579)
                    val controller = first as MapFragment
                    val changedController = composer.changedInstance(controller)
                    var onSelect = composer.rememberedValue()
                    // Only the controller instance keys MapEventHandler code 6. The states read
                    // above go straight to layerSheet and are never cached.
                    if (changedController || onSelect === Composer.Empty) {
                        onSelect = MapEventHandler(controller, 6)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onSelectFn = onSelect as Function1<*, *>
                    composer.endReplaceableGroup()
                    MapSheets.layerSheet(sheet, layers, filenames, null, onSelectFn, composer, flags and 0xe)
                }
            }
            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1103548779)
                    val onSelect = third as Function1<*, *>
                    val changedOnSelect = composer.changed(onSelect)
                    val title = first as String
                    val changed = changedOnSelect or composer.changed(title)
                    var onClick = composer.rememberedValue()
                    // HomeNavAction captures title and onSelect, so it is rebuilt when either
                    // differs by equality. The title also feeds both text slots below, while
                    // second is used only as the second value of LocationListItem.
                    if (changed || onClick === Composer.Empty) {
                        onClick = HomeNavAction(0, title, onSelect)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    val clickModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onClickFn, 7)
                    app.ui.graphics.V0_2.a(v0.b.c(497003029, composer, TextSlot(title, 5)), clickModifier, null, null,
                        null,
                        v0.b.c(1467219568, composer, LocationListItem(title, second as String, 2)), null, 0f, 0f,
                        composer, 196614, 476)
                }
            }
            10 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-347386475)
                    // Remembered with no keys, so the dialog flag is created once from false and
                    // survives recomposition of this item. That is why StateAction code 14 below
                    // can also be remembered without keys: showDialog is the same object every
                    // time.
                    var dialogState = composer.rememberedValue()
                    if (dialogState === Composer.Empty) {
                        dialogState = n0.d_2.N(false, n0.Q_2.f)
                        composer.updateRememberedValue(dialogState)
                    }
                    val showDialog = dialogState as MutableState<*>
                    composer.endReplaceableGroup()
                    val elevation = app.ui.graphics.R0_2.a
                    val colors = app.ui.graphics.R0_2.a((composer.consume(app.ui.graphics.Z_2.a) as app.ui.graphics.X_2).n, composer, 510)
                    composer.startReplaceableGroup(-347376405)
                    // The outer group wraps the optional click handler, so its remembered slot
                    // appears or disappears as a unit when action switches between null and
                    // non-null. With a null action the item has no click modifier.
                    val action = third as ActionAdapter?
                    if (action != null) {
                        composer.startReplaceableGroup(-975124982)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateAction(showDialog, 14)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFn = onClick as Function0<*>
                        composer.endReplaceableGroup()
                        modifier = androidx.compose.foundation.a_2.e(modifier, false, null, onClickFn, 7)
                    }
                    composer.endReplaceableGroup()
                    val title = first as String
                    val subtitle = second as String
                    app.ui.graphics.V0_2.a(v0.b.c(-719667805, composer, TextSlot(title, 6)), modifier,
                        null, v0.b.c(1565976128, composer, TextSlot(subtitle, 7)),
                        null, null, colors, 0f, 0f, composer, 3078, 436)
                    // The dialog receives the same showDialog state the click handler holds.
                    // ItemDialogContent code 8 also gets the title, the subtitle and the possibly
                    // null action.
                    Overlays.dialog(showDialog, false, v0.b.c(793648674, composer, ItemDialogContent(title, subtitle, action, showDialog, 8)), composer, 438, 0)
                }
            }
            11 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The query String is read from the captured state during composition and
                    // passed to ListingItemCard. DeferredAction code 18 is keyed on onOpen by
                    // equality and on the listing by identity.
                    val query = (third as MutableState<*>).value as String
                    composer.startReplaceableGroup(1973399881)
                    val onOpen = second as Function1<*, *>
                    val changedOnOpen = composer.changed(onOpen)
                    val listing = first as Listing
                    val changed = changedOnOpen or composer.changedInstance(listing)
                    var handler = composer.rememberedValue()
                    if (changed || handler === Composer.Empty) {
                        handler = DeferredAction(18, onOpen, listing)
                        composer.updateRememberedValue(handler)
                    }
                    val handlerFn = handler as Function0<*>
                    composer.endReplaceableGroup()
                    UiHelpers.ListingItemCard(listing, query, null, handlerFn, composer, 0)
                }
            }
            12 -> {
                val scope = p1 as S.B_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = androidx.compose.foundation.layout.a_2.a(0f, 16f, 1)
                    composer.startReplaceableGroup(-1626447960)
                    val searchQuery = first as SearchQuery
                    val changedQuery = composer.changedInstance(searchQuery)
                    val onSelect = second as Function1<*, *>
                    val changed = changedQuery or composer.changed(onSelect)
                    val selected = third as MutableState<*>
                    // selected is compared as a state object, not by its value, so a new value
                    // does not rebuild ScreenLambda code 9. The lambda captures the state itself.
                    val changedAll = changed or composer.changed(selected)
                    var content = composer.rememberedValue()
                    if (changedAll || content === Composer.Empty) {
                        content = ScreenLambda(searchQuery, onSelect, selected, 9)
                        composer.updateRememberedValue(content)
                    }
                    val contentFn = content as Function1<*, *>
                    composer.endReplaceableGroup()
                    ListLayouts.row(null, null, padding, false, null, null, null, false, contentFn, composer, 384, 251)
                }
            }
            13 -> {
                val scope = p1 as S.B_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iapState = first as IapState
                    val error = iapState.error
                    // Nothing is drawn while iapState.error is null. With an error, this branch
                    // shows the message, then calls S.e_2.b with a 12f modifier, then builds a
                    // node by hand as in kind 6 that holds two buttons.
                    if (error != null) {
                        val textAlign = t1.i_2(3)
                        app.ui.graphics.S4_2.b(error.message, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 130558)
                        val gap = 12f
                        S.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                        val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                        val arrangement = S.m_2.a
                        val measurePolicy = S.u0_2.b(S.m_2.i(gap, A0.b.z), A0.b.w, composer, 54)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = A0.a_2.d(rowModifier, composer)
                        val factory = Z0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                        n0.d_2.U(localMap, Z0.j_2.e, composer)
                        val setCompositeKeyHash = Z0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        n0.d_2.U(materialized, Z0.j_2.d, composer)
                        // All three captured values are cast before branching, so each must
                        // already have the right type even when its button is not shown.
                        val price = iapState.price
                        val onPurchase = second as Function1<*, *>
                        val launcher = third as m.e_2
                        // The first button depends on price: with a price it uses HomeAction code
                        // 5 over onPurchase, and without one it uses SubscriptionAction code 1
                        // over the launcher. Each choice has its own outer group plus an inner
                        // group around its remembered handler.
                        if (price != null) {
                            composer.startReplaceableGroup(364563855)
                            composer.startReplaceableGroup(364564097)
                            val changedOnPurchase = composer.changed(onPurchase)
                            var onClick = composer.rememberedValue()
                            if (changedOnPurchase || onClick === Composer.Empty) {
                                onClick = HomeAction(5, onPurchase)
                                composer.updateRememberedValue(onClick)
                            }
                            val onClickFn = onClick as Function0<*>
                            composer.endReplaceableGroup()
                            h0.j1_2.n(onClickFn, null, false, null, null, null, null, null, null,
                                SubscriptionSlots.priceButtonContent, composer, 805306368, 510)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(364568519)
                            composer.startReplaceableGroup(364568761)
                            val changedLauncher = composer.changedInstance(launcher)
                            var onClick = composer.rememberedValue()
                            if (changedLauncher || onClick === Composer.Empty) {
                                onClick = SubscriptionAction(launcher, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            val onClickFn = onClick as Function0<*>
                            composer.endReplaceableGroup()
                            h0.j1_2.n(onClickFn, null, false, null, null, null, null, null, null,
                                SubscriptionSlots.launcherButtonContent, composer, 805306368, 510)
                            composer.endReplaceableGroup()
                        }
                        // The second button depends on the error's cause. A PurchaseCancelled
                        // cause gets SubscriptionAction code 2 over the launcher. Any other cause
                        // gets DeferredAction code 21 over onPurchase and iapState, rebuilt when
                        // either changes.
                        if (error.cause is PurchaseCancelled) {
                            composer.startReplaceableGroup(364575318)
                            composer.startReplaceableGroup(364575435)
                            val changedLauncher = composer.changedInstance(launcher)
                            var onClick = composer.rememberedValue()
                            if (changedLauncher || onClick === Composer.Empty) {
                                onClick = SubscriptionAction(launcher, 2)
                                composer.updateRememberedValue(onClick)
                            }
                            val onClickFn = onClick as Function0<*>
                            composer.endReplaceableGroup()
                            h0.j1_2.a(onClickFn, null, false, null, null, null, null, null, null,
                                SubscriptionSlots.cancelledButtonContent, composer, 805306368, 510)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(364584160)
                            composer.startReplaceableGroup(364584291)
                            val changed = composer.changed(onPurchase) or composer.changedInstance(iapState)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === Composer.Empty) {
                                onClick = DeferredAction(21, onPurchase, iapState)
                                composer.updateRememberedValue(onClick)
                            }
                            val onClickFn = onClick as Function0<*>
                            composer.endReplaceableGroup()
                            h0.j1_2.a(onClickFn, null, false, null, null, null, null, null, null,
                                SubscriptionSlots.retryButtonContent, composer, 805306368, 510)
                            composer.endReplaceableGroup()
                        }
                        // Closes the node opened on this error path, matching its
                        // startReusableNode.
                        composer.endNode()
                    }
                }
            }
            // Has no skip check, so it calls h0.j1_2.l on every invocation. All three tooltip
            // lambdas capture the same ActivityState. The flags keep only the scope bits (0xe)
            // before 0x30000d80 is merged in.
            14 -> {
                val scope = p1 as h0.c5_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val state = first as ActivityState
                h0.j1_2.l(
                    scope,
                    null,
                    v0.b.c(224378003, composer, TooltipSlot(state, 0)),
                    v0.b.c(-1858173356, composer, TooltipAction(second as Ye.c_2, third as TooltipTarget, state, 4)),
                    0L,
                    null, null, 0f, 0f,
                    v0.b.c(-1468579622, composer, TooltipSlot(state, 1)),
                    composer, flags and 0xe or 0x30000d80
                )
            }
            else -> {
                // Reached by any kind outside 0 to 14, negative values included. It uses the same
                // sheet skip rule as kinds 3, 4 and 8.
                val sheet = p1 as SheetState
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(sheet)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // EntrySheetContent receives the folder entry, the callback and the
                    // MutableState object itself rather than its value. The flags keep the sheet's
                    // bits and add 0x180.
                    Overlays.sheet(
                        sheet, null, true, null, null, 0L, 0L, 0f, null, null, false, null,
                        v0.b.c(-1590156231, composer, EntrySheetContent(first as FolderEntry, second as Function1<*, *>, third as MutableState<*>)),
                        composer, flags and 0xe or 0x180, 384, 4090
                    )
                }
            }
        }
        // Every branch that completes returns Unit; the drawing happens through the composer, not
        // through the return value.
        return Unit
    }
}
