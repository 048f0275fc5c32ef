@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui2.ContentHolder
import editing.FolderEditState
import folder.entities.Folder
import folderedit.SaveStatus

/**
 * The edit screen's body under its top bar (AppHelpers.ActionsPanel's scaffold content), the compiled lambda
 * over ActionsPanel's values: the first commit's FolderEditContent2 with a remembered list state, the folder
 * with the user's role ([state]'s scoped folder), the draft, the changed flag, the pending-action holder,
 * [onAction], the save status and the "Manage list items" dialog's flag.
 */
class FolderEditBody(
    @JvmField val saving: SaveStatus,
    @JvmField val draft: MutableState<Any?>,
    @JvmField val folder: Folder,
    @JvmField val changed: State<Any?>,
    @JvmField val pending: ContentHolder,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val state: FolderEditState,
    @JvmField val dialog: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = {
            FolderEditContent2(padding, rememberLazyListState(), state.details().scoped, draft, folder, changed, pending, onAction, saving, dialog)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
