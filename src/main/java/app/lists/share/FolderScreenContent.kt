/*
 * Dispatches one four-argument call, h, to one of five behaviours chosen by kind, and reuses state
 * and handler as whatever that kind needs. Kind 0 is set by the secondary constructor with an
 * invite use case and an analytics helper, and runs a ShareListCoroutine through H_2.j. Kinds 1, 2
 * and the default take a layout value and a list state and emit composable content after folding
 * the Compose change flags into a dirty mask. Kind 3 shows either a progress indicator or the
 * details view. In every composable kind each composer.Q call is matched by a later
 * composer.p(false), so edits must keep that nesting balanced.
 */
package app.lists.share

import A0.o

import app.list.FolderState as i_2

import app.callback.MultiLambda as e_2

import Je.d_2

import callbacks.AccessSheetUi as J_2

import Mc.h_2

import Pa.K_2

import Pe.f_2

import S.m_2
import S.n0_2
import S.p0_2

import T.A_2

import Te.H_2

import android.content.Context

import composelocals.AndroidCompositionLocals_androidKt

import com.cyralor.app.ui.folder.details.E_2

import app.ui.graphics.F2_2

import n0.W_2
import n0.l_2
import n0.*

import androidx.compose.material3.SheetState as f0

/**
 * kind picks the branch of h. state and handler have no fixed type and are cast inside each
 * branch, so a caller must pass values that match the kind it picks, or the cast throws
 * ClassCastException.
 */
class FolderScreenContent(
    val kind: Int,
    val state: Any?,
    val handler: Any?
) : d_2<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 0 instance. The invite use case goes into state, where ShareListCoroutine
     * reads it, and the analytics helper goes into handler, where InviteTypeCoroutine reads it.
     */
    constructor(inviteFolderMember: gd.c_2, analyticsUtil: lc.f_2) : this(0, inviteFolderMember, analyticsUtil)

    /**
     * In kinds 1, 2, 3 and the default, p3 is the composer and p4 is the change-flag int. What p1
     * and p2 hold depends on kind.
     */
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a Context, the list, the share target and a continuation, and
                // returns whatever H_2.j returns for the new coroutine.
                val context = p1 as Context
                val list = p2 as h_2
                val shareTarget = p3 as Eb.c_2
                val continuation = p4 as ze.c_2
                return H_2.j(
                    ShareListCoroutine(shareTarget, this, list, context, null),
                    continuation
                )
            }
            1 -> {
                val inner = p1 as n0_2
                val listState = p2 as A_2
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                // Bits 1-2 of changed belong to inner. When both bits are clear, the result of
                // composer.f records inner as 4 or 2; for example, changed 0 with
                // composer.f(inner) true gives dirty 4.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(inner)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 4-6 do the same for listState using 32 or 16, so the two arguments never
                // overwrite each other's slots.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(listState)) 32 else 16)
                }
                // The mask 0x93 keeps bits 0, 1, 4 and 7, and the result equals 146 (0x92) only
                // when changed carries 0x80 and both slots read 2 and 16. For example, changed
                // 0x80 with both checks false gives 0x80|2|16 = 0x92, so the body is skipped if
                // composer.x() also holds.
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(o.a, inner)
                    val horizontalSpacing = 16f
                    val arrangement = m_2.g(horizontalSpacing)
                    val verticalPadding = 8f
                    // The padding is passed in the order 16, 8, 16, 8, and the same 16 sets the
                    // spacing of the arrangement.
                    val contentPadding = p0_2(horizontalSpacing, verticalPadding, horizontalSpacing, verticalPadding)
                    composer.Q(-1817403179)
                    val items = state as List<*>
                    val itemsChanged = composer.h(items)
                    val onItem = handler as Function2<*, *, *>
                    val invalid = itemsChanged or composer.f(onItem)
                    var listContent = composer.G()
                    // The list content lambda is rebuilt only when composer.h reports items
                    // changed, composer.f reports onItem changed, or composer.G() returns the
                    // l_2.a marker. Otherwise the stored value is reused, so a new lambda appears
                    // only on an input change.
                    if (invalid || listContent === l_2.a) {
                        listContent = e_2(8, items, onItem)
                        composer.a0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composer.p(false)
                    // The flags passed on keep only listState's bits 4-6 of dirty and add a fixed
                    // 0x6180; for example, dirty 0x92 yields 0x10|0x6180 = 0x6190.
                    app.serial.FolderLists.FolderList(
                        modifier, listState, contentPadding, false, arrangement, null, null, false, content,
                        composer, dirty and 0x70 or 0x6180, 232
                    )
                }
                return Unit
            }
            2 -> {
                // Kind 2 folds the flags for inner and listState exactly as kind 1 does, and
                // applies the same skip test.
                val inner = p1 as n0_2
                val listState = p2 as A_2
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.f(inner)) 4 else 2) or changed
                } else {
                    changed
                }
                val checked = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.f(listState)) 32 else 16)
                } else {
                    dirty
                }
                if ((checked and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(o.a, inner)
                    val screenState = state as i_2
                    // syncing becomes the first argument of l0.h_2.a, next to the refresh callback
                    // built below.
                    val refreshing = screenState.syncing
                    composer.Q(-1287261020)
                    val onAction = handler as Function1<*, *>
                    val actionChanged = composer.f(onAction)
                    var onRefresh = composer.G()
                    // The refresh callback wraps onAction with code 24 and is rebuilt only when
                    // onAction changed or composer.G() returned l_2.a. The default kind builds the
                    // same wrapper with code 27.
                    if (actionChanged || onRefresh === l_2.a) {
                        onRefresh = refresh.CallbackLambda(24, onAction)
                        composer.a0(onRefresh)
                    }
                    val refresh = onRefresh as Function0<*>
                    composer.p(false)
                    // The trailing flag 1572864 is 0x180000. The content lambda passed through
                    // v0.b.c carries screenState, listState and onAction with code 2.
                    l0.h_2.a(
                        refreshing, refresh, modifier, null, null, null,
                        v0.b.c(-1766591902, composer, J_2(screenState, listState, onAction, 2)),
                        composer, 1572864
                    )
                }
                return Unit
            }
            3 -> {
                // Kind 3 branches on p2 alone, and any non-null p2 must be a ListState or the cast
                // fails.
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                if (p2 == null) {
                    // Nothing loaded yet: centered progress indicator
                    composer.Q(1983971371)
                    val modifier = o.a
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = S.r_2.e(A0.b.e, false)
                    val compositeKey = composer.P
                    val locals = composer.m()
                    val materialized = A0.a_2.d(fill, composer)
                    val factory = Z0.j_2.b
                    // composer.U() opens a node that composer.p(true) closes below. Between them,
                    // composer.O chooses composer.l(factory) or composer.d0(), and the measure
                    // policy, locals, composite key and modifier are applied in that order.
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(locals, Z0.j_2.e, composer)
                    val setCompositeKey = Z0.j_2.g
                    // The composite key is written again only when composer.O holds or
                    // composer.G() differs from it.
                    if (composer.O || composer.G() != compositeKey) {
                        A.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    F2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 64f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.Q(1983977231)
                    // Shifting right by 3 moves the bits at 0x70 of changed, which is p2's slot,
                    // down to 0xe, so the mask below hands Jb.d_2.f that slot for its first
                    // argument. For example, changed 0x20 becomes 0x4.
                    val shifted = changed shr 3
                    val details = p2 as app.sync.action.ListState
                    composer.Q(-2079854259)
                    composer.Q(-1175470099)
                    val viewModel = state as E_2
                    val viewModelChanged = composer.h(viewModel)
                    var actionReference = composer.G()
                    val empty = l_2.a
                    if (viewModelChanged || actionReference === empty) {
                        // The onAction reference is built from viewModel and is recreated only
                        // when composer.h reports viewModel changed or composer.G() returned
                        // l_2.a.
                        actionReference = K_2(
                            1, viewModel, E_2::class.java, "onAction",
                            "onAction(Lcom/cyralor/app/ui/folder/details/models/FolderDetailsAction;)V",
                            0, 15
                        )
                        composer.a0(actionReference)
                    }
                    val onAction = actionReference as f_2
                    composer.p(false)
                    Jb.d_2.f(details, onAction as Function1<*, *>, composer, shifted and 0xe)
                    composer.Q(-1175468529)
                    val sheetState = handler as f0
                    val sheetChanged = composer.h(sheetState)
                    var effect = composer.G()
                    // The effect built from sheetState is stored under the same rule and then
                    // handed to n0.d_2.g with Unit as its first argument.
                    if (sheetChanged || effect === empty) {
                        effect = com.cyralor.app.ui.folder.details.f_2(sheetState, null)
                        composer.a0(effect)
                    }
                    val launchedEffect = effect as Function2<*, *, *>
                    composer.p(false)
                    n0.d_2.g(Unit, launchedEffect, composer)
                    // These two calls close the -2079854259 group and the 1983977231 group opened
                    // at the start of this branch. Removing either one leaves the nesting
                    // unbalanced.
                    composer.p(false)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                val inner = p1 as n0_2
                val listState = p2 as A_2
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.f(inner)) 4 else 2) or changed
                } else {
                    changed
                }
                val checked = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.f(listState)) 32 else 16)
                } else {
                    dirty
                }
                if ((checked and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    composer.Q(-1942171484)
                    // dialogState has no change check, so a new value is made from n0.d_2.N(false,
                    // n0.Q_2.f) only when composer.G() returns the l_2.a marker.
                    var dialogState = composer.G()
                    val empty = l_2.a
                    if (dialogState === empty) {
                        dialogState = n0.d_2.N(false, n0.Q_2.f)
                        composer.a0(dialogState)
                    }
                    // The same showDialog object is handed both to the content lambda and to
                    // Oc.l_2.a, so the two share it.
                    val showDialog = dialogState as W_2<Boolean>
                    composer.p(false)
                    val modifier = androidx.compose.foundation.layout.a_2.j(o.a, inner)
                    val details = state as app.sync.action.ListState
                    val refreshing = details.syncing
                    composer.Q(-1942165845)
                    val onAction = handler as Function1<*, *>
                    val actionChanged = composer.f(onAction)
                    var onRefresh = composer.G()
                    if (actionChanged || onRefresh === empty) {
                        onRefresh = refresh.CallbackLambda(27, onAction)
                        composer.a0(onRefresh)
                    }
                    val refresh = onRefresh as Function0<*>
                    composer.p(false)
                    l0.h_2.a(
                        refreshing, refresh, modifier, null, null, null,
                        v0.b.c(-1066563758, composer, Jb.d_2(listState, details, onAction, showDialog, 6)),
                        composer, 1572864
                    )
                    // The Context used by the dialog content is read through composer.k rather
                    // than taken from a parameter.
                    val context = composer.k(AndroidCompositionLocals_androidKt.b_2) as Context
                    Oc.l_2.a(
                        showDialog, false,
                        v0.b.c(1119669943, composer, J_2(details, onAction, context, 4)),
                        composer, 390, 2
                    )
                }
                return Unit
            }
        }
    }
}
