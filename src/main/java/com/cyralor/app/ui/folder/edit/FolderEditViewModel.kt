package com.cyralor.app.ui.folder.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.Coroutines
import app.edit.EditAction
import app.edit.EditDetails
import app.edit.EditLoading
import app.edit.EditState
import editing.FolderEditState
import folder.entities.CreateListRequest
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder
import app.notifications.ChannelCollector
import app.result.ReadableState
import entries.DeleteEntries
import entries.GetEntries
import folderactions.DeleteFolderAction
import folders.FolderUpdater
import folders.FolderValidator
import folders.GetFolders
import folderedit.Idle
import folderedit.Saving
import items.ItemEditor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import serialization.FolderNavArgs
import sync.resolveNavArgs
import viewmodel.BaseViewModel
import viewmodel.ViewModelHost

/** SafeEmitLambda's name for the view model that owns the loading flag and the save results. */
typealias CommentUi = FolderEditViewModel

/**
 * The edit-folder screen's view model: the folder named by the route's arguments with its
 * entries, and the saves the screen asks for (EditAction), run by savePages.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FolderEditViewModel(
    handle: SavedStateHandle,
    getFolders: GetFolders,
    getEntries: GetEntries,
    val updateFolderUseCase: FolderUpdater,
    val deleteFolderUseCase: DeleteFolderAction,
    val reorderEntriesUseCase: FolderValidator,
    val saveEntriesUseCase: ItemEditor,
    val deleteEntriesUseCase: DeleteEntries,
    override val sendNotification: ChannelCollector,
) : BaseViewModel(), ViewModelHost {

    /** Throws ClassCastException if the route arguments are of another type. */
    val navArgs: FolderNavArgs = handle.resolveNavArgs<FolderNavArgs>()

    /** Save results and EditAction.Refresh when the folder is gone; no replay. */
    val eventChannel = MutableSharedFlow<Any?>()
    override val events: SharedFlow<Any?> = eventChannel.asSharedFlow()

    /** Raised while a save runs (SafeEmitLambda). */
    val loading = MutableSharedFlow<Boolean>()

    val uiState: StateFlow<EditState>

    /** savePages reads the shown entries through this holder. */
    val stateHolder: FolderEditViewModel
        get() = this

    init {
        // A folder missing from the list (deleted or left) sends Refresh and emits nothing.
        val folder = getFolders()
            .map { folders -> folders.firstOrNull { it.folder.id == navArgs.folderId } }
            .distinctUntilChanged()
            .onEach { found -> if (found == null) eventChannel.emit(EditAction.Refresh) }
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        val folderMutations = folder.map { current -> { state: Snapshot -> state.copy(folder = current) } }
        val entryMutations = folder
            .distinctUntilChangedBy { it.folder.id }
            .flatMapLatest { current -> getEntries(current) }
            .map { entries -> { state: Snapshot -> state.copy(entries = entries) } }
        val loadingMutations = loading.map { raised ->
            { state: Snapshot -> state.copy(loading = state.loading + if (raised) 1 else -1) }
        }
        val initial = Snapshot(null, emptyList(), 0)
        uiState = merge(folderMutations, entryMutations, loadingMutations)
            .scan(initial) { state, mutation -> mutation(state) }
            .map { it.shown() }
            .stateIn(viewModelScope, SharingStarted.Lazily, EditLoading)
    }

    /** The folder (null until loaded), its entries and the number of saves still running. */
    data class Snapshot(val folder: PermissionScopedFolder?, val entries: List<FolderEntry>, val loading: Int) {
        fun shown(): EditState =
            if (folder == null) EditLoading else FolderEditState(EditDetails(folder, entries, if (loading > 0) Saving else Idle))
    }

    /**
     * Runs the save [action] asks for on the loaded folder; before the folder loads it is dropped. The owner's
     * "Save changes" hands on the draft (a CreateListRequest): it saves the folder with its title, overview and
     * visibility (EditAction.Single).
     */
    fun onAction(edit: Any?) {
        val content = uiState.value.loadedContent() ?: return
        val action = if (edit is CreateListRequest) {
            EditAction.Single(content.folder.copy(title = edit.title, note = edit.note.orEmpty(), `public` = edit.isPublic ?: content.folder.`public`))
        } else {
            edit as EditAction
        }
        Coroutines.launch(viewModelScope, block = SafeEmitLambda(this, action, SavePagesLambda(action, this, action, content.folder)))
    }

    /** Hands a finished save to the screen: the action on success, the error otherwise. */
    suspend fun runAction(source: EditAction, result: ReadableState<Unit>) {
        eventChannel.emit(if (result.isOk) source else result.error)
    }
}
