/*
 * Fills a box with the folder's access list, or with an empty-state text and a button when the
 * state has no members. The non-empty branch hands FolderList a content lambda: an
 * AccessScreenLambda of kind 0 that adds a header and the member rows. That lambda is cached and
 * rebuilt only when the state, the shared users, the access list or onItemClick changes. The empty
 * branch lays out the text and a button whose click action is created once and then reused.
 */
package com.cyralor.app.ui.folder.access

import app.member.IdleState as AccessUiState
import androidx.compose.foundation.layout.a
import androidx.compose.ui.Modifier
import app.ui.graphics.S4_2
import h0.j1_2
import n0.Q_2
import n0.W_2
import n0.*
import app.ui.content.StateActionLambda

/**
 * Content of the pull-to-refresh box: the member list, or an empty-state
 * message with a button when there are no members.
 */
class AccessListContent(
    val uiState: AccessUiState,
    val listState: T.A_2,
    val sharedUsers: Map<*, *>,
    val accessList: List<*>,
    val onItemClick: Function1<Any?, Any?>,
    val expandedState: W_2<Any?>,
    val dismissState: W_2<Any?>,
) : Je.c_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as S.v_2
        val composer = p2 as n0.p_2
        val changed = (p3 as Number).toInt()
        // Bit 2 or 4 for boxScope is added only when changed carries no bits for it. Example:
        // changed = 16 with the check false gives 18, and 18 and 0x13 is 18, so the content may be
        // skipped. changed = 0 gives 2 or 4, which fails the test, so the content is composed.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val state = uiState
            // The branch is chosen from state.members, while the rows themselves are built from
            // accessList.
            val empty = (state.members as Collection<*>).isEmpty()
            val emptyValue = n0.l_2.a
            if (!empty) {
                composer.Q(-1954810655)
                val modifier: Modifier = androidx.compose.foundation.layout.c_2.c
                composer.Q(-1954807214)
                val changedInputs = composer.h(sharedUsers) or composer.h(accessList)
                val changedAll = composer.h(state) or changedInputs or composer.f(onItemClick)
                var listContent = composer.G()
                if (changedAll || listContent === emptyValue) {
                    // The arguments land in the slots as first = accessList, second = sharedUsers,
                    // third = expandedState, fourth = uiState and fifth = onItemClick, which is
                    // the order that kind 0 of AccessScreenLambda reads them.
                    listContent = AccessScreenLambda(accessList, sharedUsers, expandedState, uiState, onItemClick, 0)
                    composer.a0(listContent)
                }
                val content = listContent as Function1<Any?, Any?>
                composer.p(false)
                app.serial.FolderLists.FolderList(modifier, listState, null, false, null, null, null, false, content, composer, 6, 252)
                composer.p(false)
            } else {
                composer.Q(-1954756127)
                val modifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(A0.o.a, A0.b.e), 32f)
                val measurePolicy = S.y_2.a(S.m_2.g(8f), A0.b.z, composer, 54)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materialized = A0.a_2.d(modifier, composer)
                val constructor = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                n0.d_2.U(localMap, Z0.j_2.e, composer)
                val setCompositeKeyHash = Z0.j_2.g
                if (composer.O || composer.G() != compoundKeyHash) {
                    A.a_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                n0.d_2.U(materialized, Z0.j_2.d, composer)
                S4_2.b(
                    "Share this list with people to give them access", null, 0L, 0L, null, null, null, 0L, null,
                    t1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558,
                )
                composer.Q(641485841)
                var buttonAction = composer.G()
                // Unlike the list content, this action is checked only against the empty marker.
                // It is created once and kept even if a different dismissState is passed later.
                if (buttonAction === emptyValue) {
                    buttonAction = StateActionLambda(dismissState, 9)
                    composer.a0(buttonAction)
                }
                val onClick = buttonAction as Function0<*>
                composer.p(false)
                j1_2.a(
                    onClick, null, false, null, null, null, null, null, null,
                    AccessComposableSingletons.emptyStateButtonContent, composer, 805306374, 510,
                )
                composer.p(true)
                composer.p(false)
            }
        }
        return Unit
    }
}
