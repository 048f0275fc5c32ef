/*
 * Copies a state object, replacing one list-typed field with values. caseIndex picks both the
 * state type and the field: case 0 wraps the list in Loaded for HelpState, and the others set the
 * list directly. The input is never modified.
 */
package com.cyralor.app.ui.faq

import app.member.MemberState
import commentsstate.CommentsState as SyncState
import com.cyralor.app.ui.folder.edit.FolderEditViewModel.Snapshot as FolderEditStateHolder
import app.list.FolderState
import help.HelpState
import load.Loaded
import app.sync.action.Loading as SyncActionState

class FaqMutationLambda(
    private val caseIndex: Int,
    private val values: List<Any?>
) : Function1<Any?, Any?> {

    /**
     * p1 must match the type for its case, or the cast throws ClassCastException; any index above
     * 6 edits the folder-edit snapshot.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (p1 as HelpState).copy(array = Loaded(values))
        }
        1 -> {
            (p1 as FolderState).copy(folderList = values)
        }
        2 -> {
            (p1 as MemberState).copy(userInfo = values)
        }
        3 -> {
            (p1 as SyncState).copy(comments = values)
        }
        4 -> {
            (p1 as SyncActionState).copy(infrastructure = values)
        }
        5 -> {
            (p1 as SyncActionState).copy(friends = values)
        }
        6 -> {
            (p1 as SyncActionState).copy(longitude = values)
        }
        else -> {
            (p1 as FolderEditStateHolder).copy(entries = values)
        }
    }
}
