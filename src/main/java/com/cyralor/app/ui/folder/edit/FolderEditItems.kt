@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.edit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.content.ScreenEffectHandler
import folder.entities.Folder
import folder.entities.RouteSource
import forms.FolderFormState

/**
 * The edit screen's list (FolderEditContent2's LazyColumn): the items by the user's role on the list,
 * ScreenEffectHandler kind 1 over the same values in the same order: the owner's title and overview over the
 * draft [folderState] with the share section, an editor's "Manage list items" (opening [folderEditor]'s
 * dialog), the owner's "Save changes" while [colors] (the changed flag) holds or "Delete list", a member's
 * "Leave list"; the prompts go through [formState], the actions to [onSave].
 */
internal fun LazyListScope.folderEditItems(
    routeSource: RouteSource,
    folder: Folder,
    folderState: MutableState<*>,
    folderEditor: MutableState<*>,
    colors: State<*>,
    formState: FolderFormState,
    onSave: (Folder) -> Unit,
) {
    ScreenEffectHandler(routeSource.permission, folder, folderState, folderEditor, colors, formState, onSave as (Any) -> Any?)(this)
}
