@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.folders2.FolderViewModel
import dialogs.FolderPickerDialog
import entries.FolderEntry
import folder.entities.Brush
import folder.entities.PermissionScopedFolder
import picker.FolderPickerState
import state.LoadState
import state.Loaded
import state.Loading

/**
 * The user's lists for an open sheet's [item], each with whether it holds the item ([holding], null until
 * FolderViewModel.buildFolderFlow gives them), and the list picker over them ([open]).
 */
class ListPicker(
    private val item: Brush,
    private val holding: List<Pair<PermissionScopedFolder, Boolean>>?,
    private val picker: MutableState<FolderPickerState?>,
) {
    /** Whether one of the lists holds the item. */
    val saved: Boolean get() = holding.orEmpty().any { it.second }

    /** The lists as the scout route sheet (ContentLayout) reads them. */
    val entries: LoadState<List<FolderEntry>>
        get() = holding?.let { lists -> Loaded(lists.map { FolderEntry(it.first.folder, it.second) }) } ?: Loading

    /** Opens the picker, once the lists are known. */
    fun open() {
        val lists = holding ?: return
        picker.value = FolderPickerState(lists.map { it.first.folder }, lists.associate { it.first.folder.id to it.second }, item)
    }
}

/**
 * The open sheet's [ListPicker] for [item]: the lists MapFragment collects for it, and the picker dialog,
 * whose Done hands the newly checked lists' entries to the view model.
 */
@Composable
fun MapFragment.rememberListPicker(item: Brush): ListPicker {
    val folders by remember(item) { FolderViewModel.buildFolderFlow(viewModel, item) }.collectAsState(null)
    val picker = remember { mutableStateOf<FolderPickerState?>(null) }
    FolderPickerDialog(picker.value) { result ->
        picker.value = null
        if (result is ToggleEntries && result.items.isNotEmpty()) viewModel.onAction(result)
    }
    return ListPicker(item, folders as List<Pair<PermissionScopedFolder, Boolean>>?, picker)
}
