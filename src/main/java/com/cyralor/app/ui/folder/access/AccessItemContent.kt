/*
 * Renders one row of the member access list: the lazy list index picks a FolderMember out of
 * items, and kind chooses the row layout. Kind 0 builds a MemberRow with two no-argument
 * callbacks. Any other kind builds a MemberRoleRow with a one-argument callback plus a no-argument
 * one. Every callback wraps onItemClick together with the member. It is rebuilt only when
 * onItemClick or the member changes, or when the value read back is still the empty marker.
 * AccessScreenLambda creates these with kind 0 or 1, depending on the view mode.
 */
package com.cyralor.app.ui.folder.access

import accessui.AccessUiState
import actionlambdas.MemberCallbackLambda
import folder.entities.FolderMember
import n0.Q_2
import n0.*
import shared.AccessRows

/**
 * Content of one member row in the access list; [kind] picks the row layout.
 */
class AccessItemContent(
    val items: List<*>,
    val uiState: AccessUiState,
    val onItemClick: Function1<Any?, Any?>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(4), Je.d_2<Any?, Any?, Any?, Any?, Any?> {

    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n0.p_2
                val changed = (p4 as Number).toInt()
                // dirty starts from changed. For each input whose bits in changed are still zero,
                // it adds 4 (scope) or 32 (index) when the composer check is true, and 2 or 16
                // otherwise. Example: changed = 128 with both checks false gives 128|2|16 = 146,
                // and 146 and 0x93 is 146, so the skip test can pass. changed = 0 gives at most 18
                // without bit 128, which fails that test, so the row is composed.
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skips the row when neither the scope nor the index changed.
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val member = items[index] as FolderMember
                    composer.Q(548426212)
                    val access = uiState.folder.access
                    composer.Q(-1090682490)
                    // The two checks are joined with or rather than ||, so both calls run on every
                    // pass. A new MemberActionLambda replaces the value from composer.G only when
                    // one check is true or that value is n0.l_2.a, and the new one is then given
                    // to composer.a0.
                    val changedFirst = composer.f(onItemClick) or composer.h(member)
                    var firstAction = composer.G()
                    val empty: Any = n0.l_2.a
                    if (changedFirst || firstAction === empty) {
                        firstAction = MemberActionLambda(onItemClick, member, 0)
                        composer.a0(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<*>
                    composer.p(false)
                    composer.Q(-1090679641)
                    val changedSecond = composer.f(onItemClick) or composer.h(member)
                    var secondAction = composer.G()
                    if (changedSecond || secondAction === empty) {
                        secondAction = MemberActionLambda(onItemClick, member, 1)
                        composer.a0(secondAction)
                    }
                    val onSecondAction = secondAction as Function0<*>
                    composer.p(false)
                    // dirty and 0xe keeps only the bits that belong to itemScope; with dirty = 146
                    // the row receives 2.
                    AccessRows.MemberRow(itemScope, member, access, onFirstAction, onSecondAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n0.p_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skips the row when neither the scope nor the index changed.
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val member = items[index] as FolderMember
                    composer.Q(548867745)
                    val access = uiState.folder.access
                    composer.Q(-1090668524)
                    val changedFirst = composer.f(onItemClick) or composer.h(member)
                    var valueAction = composer.G()
                    val empty: Any = n0.l_2.a
                    if (changedFirst || valueAction === empty) {
                        // This layout takes a one-argument callback built by MemberCallbackLambda
                        // with 1. Its second action uses MemberActionLambda with 2, where the
                        // other layout uses 0 and 1.
                        valueAction = MemberCallbackLambda(1, onItemClick, member)
                        composer.a0(valueAction)
                    }
                    val onValueAction = valueAction as Function1<*, *>
                    composer.p(false)
                    composer.Q(-1090665274)
                    val changedSecond = composer.f(onItemClick) or composer.h(member)
                    var secondAction = composer.G()
                    if (changedSecond || secondAction === empty) {
                        secondAction = MemberActionLambda(onItemClick, member, 2)
                        composer.a0(secondAction)
                    }
                    val onSecondAction = secondAction as Function0<*>
                    composer.p(false)
                    AccessRows.MemberRoleRow(itemScope, member, access, onValueAction, onSecondAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
