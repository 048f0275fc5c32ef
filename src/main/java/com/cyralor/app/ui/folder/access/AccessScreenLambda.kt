/*
 * Bundles several unrelated one-argument callbacks into one class: kind selects the body in
 * invoke, and five untyped slots hold what that body needs. The secondary constructors differ only
 * in how they place their arguments into the slots, so each must match the casts of the body it
 * feeds. Kinds 0 and 1 add a header and rows to a lazy list scope. Kinds 2 to 4 work on the
 * isDragging and dragInteraction states. Kind 5 and every kind above it pass a navigation builder
 * on to v3.t_2.j.
 */
package com.cyralor.app.ui.folder.access

import L2.K_2
import Te.H_2
import accessui.AccessUiState
import android.view.View
import com.cyralor.app.ui.folder.FolderHeaderLambda
import com.cyralor.app.ui.folder.FolderRowLambda
import com.cyralor.app.ui.folder.FolderScopeLambda
import com.cyralor.app.ui.folder.edit.EditComposableSingletons
import header.HeaderModel
import keylambdas.ItemKeyLambda
import listlambdas.IndexKeyLambda
import n0.F_2
import n0.W_2
import uilambdas.HeaderContentLambda

/**
 * Shared one-argument lambda; [kind] selects which body runs and the five
 * captured values are read according to that body.
 */
class AccessScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function1<Any?, Any?> {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    /**
     * The callback comes second in the argument list but is placed in the fifth slot, which is
     * where the bodies that invoke a callback read it.
     */
    constructor(first: Any?, callback: Function1<*, *>, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, callback)

    /**
     * Feeds kind 2. isDragging goes to the third slot and dragInteraction to the second, matching
     * the reads in that branch.
     */
    constructor(
        onDragStopped: Function0<*>,
        isDragging: W_2<Any?>,
        dragInteraction: W_2<Any?>,
        scope: Ye.c_2,
        interactionSource: R.k_2,
    ) : this(2, onDragStopped, dragInteraction, isDragging, scope, interactionSource)

    constructor(
        onDragStarted: Function1<*, *>,
        isDragging: W_2<Any?>,
        scope: Ye.c_2,
        interactionSource: R.k_2,
        dragInteraction: W_2<Any?>,
    ) : this(3, scope, interactionSource, isDragging, dragInteraction, onDragStarted)

    /**
     * route is cast to Ha.a_2 when it is stored, and the kind 5 body relies on this when it casts
     * the second slot back.
     */
    constructor(
        navGraph: ta.c_2,
        route: Ha.k_2,
        navController: K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCallsBuilder: Function1<*, *>,
    ) : this(5, navGraph, route as Ha.a_2, navController, dependenciesContainerBuilder, manualComposableCallsBuilder)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val sharedUsers = second as Map<*, *>
                val modeState = third as W_2<Any?>
                val header = FolderHeaderLambda(sharedUsers, modeState, 1)
                T.g_2.m(scope, v0.a_2(1939708206, header, true))
                // The view mode decides the row layout, and the header is added before the mode is
                // read. Ordinal 1 uses AccessItemContent kind 0 (MemberRow) with IndexKeyLambda 4.
                // Ordinal 0 uses kind 1 (MemberRoleRow) with IndexKeyLambda 5. Any other ordinal
                // throws.
                val ordinal = (modeState.value as AccessViewMode).ordinal
                val items = first as List<*>
                val uiState = fourth as AccessUiState
                val onItemClick = fifth as Function1<Any?, Any?>
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw we.q_2(0)
                    }
                    val size = items.size
                    val key = IndexKeyLambda(4, items)
                    val content = AccessItemContent(items, uiState, onItemClick, 0)
                    scope.n(size, null, key, v0.a_2(-632812321, content, true))
                } else {
                    val size = items.size
                    val key = IndexKeyLambda(5, items)
                    val content = AccessItemContent(items, uiState, onItemClick, 1)
                    scope.n(size, null, key, v0.a_2(-632812321, content, true))
                }
                return Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val headerModel = second as HeaderModel
                val callback = fifth as Function1<Any?, Any?>
                // rows is passed to FolderRowLambda twice. Here ItemKeyLambda goes in the second
                // argument of scope.n and IndexKeyLambda in the third, whereas kind 0 passes null
                // second. The footer is added after all rows.
                val rows = first as y0.p_2<*>
                val headerContent = HeaderContentLambda(callback, rows, headerModel, 6)
                T.g_2.m(scope, v0.a_2(-1472393716, headerContent, true))
                val scopeLambda = FolderScopeLambda(scope, 3)
                val size = rows.size
                val key = ItemKeyLambda(16, rows, scopeLambda)
                val contentType = IndexKeyLambda(9, rows)
                val reorderState = third as fg.D_2
                val view = fourth as View
                val rowContent = FolderRowLambda(rows, rows, reorderState, view, 1)
                scope.n(size, key, contentType, v0.a_2(-632812321, rowContent, true))
                scope.l(null, null, EditComposableSingletons.footer)
                return Unit
            }
            2 -> {
                // The argument is only cast and never used; the result comes from fg.i_2, built
                // over the stored slots.
                p1 as F_2
                val scope = fourth as Ye.c_2
                val interactionSource = fifth as R.k_2
                val onDragStopped = first as Function0<*>
                val isDragging = third as W_2<Any?>
                val dragInteraction = second as W_2<Any?>
                return fg.i_2(onDragStopped, isDragging, dragInteraction, scope, interactionSource)
            }
            3 -> {
                val offset = p1 as G0.c_2
                (third as W_2<Any?>).value = true
                // isDragging is set to true first. The new interaction is written into the
                // fourth-slot state only after it has been handed to fg.e_2 and H_2.z. The
                // fifth-slot callback receives the offset last.
                val interaction = R.b()
                val interactionSource = second as R.k_2
                val emitInteraction = fg.e_2(interactionSource, interaction, null)
                H_2.z(first as Ye.c_2, null, null, emitInteraction, 3)
                (fourth as W_2<Any?>).value = interaction
                (fifth as Function1<Any?, Any?>).invoke(offset)
                return Unit
            }
            4 -> {
                val offset = p1 as G0.c_2
                val isDragging = third as W_2<Any?>
                val dragInteraction = fourth as W_2<Any?>
                val dragState = second as fg.k_2
                val job = fg.j_2(dragState, isDragging, dragInteraction, null)
                H_2.z(first as Ye.c_2, null, null, job, 3)
                (fifth as Function1<Any?, Any?>).invoke(offset)
                return Unit
            }
            5 -> {
                val builder = p1 as L2.H_2
                val navGraph = first as ta.c_2
                val graphRoute = navGraph.b
                // The fifth-slot callback gets the builder before its fields a, b and c are read,
                // so anything it adds is copied into the new Ta.h_2 passed to v3.t_2.j. Kinds
                // above 5 instead pass the fifth slot straight through as the Ta.h_2.
                val callsBuilder = Aa.a_2(graphRoute)
                (fifth as Function1<Any?, Any?>).invoke(callsBuilder)
                val map = callsBuilder.a
                val animations = callsBuilder.b
                val deepLinks = callsBuilder.c
                val calls = Ta.h_2()
                calls.a = map
                calls.b = animations
                calls.c = deepLinks
                v3.t_2.j(builder, navGraph, second as Ha.a_2, third as K_2, fourth as Je.c_2<*, *, *, *>, calls)
                return Unit
            }
            else -> {
                val builder = p1 as L2.H_2
                v3.t_2.j(
                    builder, first as ta.c_2, second as Ha.k_2, third as K_2,
                    fourth as Je.c_2<*, *, *, *>, fifth as Ta.h_2,
                )
                return Unit
            }
        }
    }
}
