/*
 * Keeps the folder list screen as one StateFlow of FolderState. Folders, sync status, loading,
 * errors, messages, the picked selection and the picked sort each arrive as functions from old
 * state to new state, and launchWithLoading runs an operation between a true and a false loading
 * event.
 */
package com.cyralor.app.ui.folder

import We.U_2
import We.h0_2
import We.t_2
import app.common2.SubscriptionTracker
import androidx.lifecycle.viewModelScope
import com.cyralor.app.ui.faq.StateReducer
import folderactions.CreateFolderAction
import folderactions.DeleteFolderAction
import folderactions.GetFoldersAction
import folderlist.FolderListOptions
import app.list.ListAction as FolderOperation
import folderlist.FolderSortOptions
import app.list.FolderState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import folder.entities.PermissionScopedFolder as Folder
import app.ui2.Sorter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.notifications.ChannelCollector
import app.map.layers.SettingsRepository as Preferences
import results.OperationResult
import sync.FolderSync as SyncFoldersAction
import app.flow.LastSyncTimeSource
import app.flow.invoke
import app.flow.SyncStatusSource
import synctypes.SyncType
import syncui.SyncStatusCombiner
import viewmodel.BaseViewModel
import viewmodel.EventViewModel

// The merged mutation flows are reduced onto the initial state to form the ui state.
class FolderListViewModel(
    prefs: Preferences,
    getFolders: GetFoldersAction,
    getSyncStatus: SyncStatusSource,
    getLastSyncTime: LastSyncTimeSource,
    val createFolder: CreateFolderAction,
    val syncFolders: SyncFoldersAction,
    val deleteFolder: DeleteFolderAction,
    val analytics: SubscriptionTracker,
    override val sendNotification: ChannelCollector
) : BaseViewModel(), EventViewModel {

    /**
     * No replay: a value emitted while no collector is active is dropped, not kept for later.
     */
    val loadingEvents = MutableSharedFlow<Boolean>()
    val errorEvents = MutableSharedFlow<Any>()
    val messageEvents = MutableSharedFlow<Any>()

    /** The lists picked on the screen (null: none being picked); becomes the state's selected. */
    val pendingSelection = MutableSharedFlow<Set<Folder>?>()

    /** The sort order picked in the sort dialog; becomes the state's sorter. */
    val dialogEvents = MutableSharedFlow<Sorter<Folder>>()

    val uiState: StateFlow<FolderState>
    override val events: SharedFlow<Any>

    init {
        // The folders from getFolders and, below, the combined sync time and status become
        // mutations through t_2 with kinds 5 and 6.
        val folderMutations = t_2(getFolders(), this, 5)
        val errorMutations = MutationFlow(errorEvents, this, 0)
        val loadingMutations = MutationFlow(loadingEvents, this, 1)
        val messageMutations = MutationFlow(messageEvents, this, 2)
        val lastSyncTime = getLastSyncTime(SyncType.FOLDERS)
        val syncStatus = getSyncStatus()
        val syncMutations = t_2(U_2(lastSyncTime, syncStatus, SyncStatusCombiner(3, null, 1)), this, 6)
        // Emitting null here clears selected, which FolderClickAction reads as no picking, so row
        // clicks navigate again.
        val selectionMutations = pendingSelection.map { selected -> { state: FolderState -> state.copy(selected = selected) } }
        val sortMutations = dialogEvents.map { sorter -> { state: FolderState -> state.copy(sorter = sorter) } }
        // Starts with the display setting from prefs, an empty list, the first sort option, a
        // null, default FolderListOptions and false; first() throws if FolderSortOptions.all is
        // empty.
        val initialState = FolderState(
            prefs.folderDisplay,
            emptyList(),
            FolderSortOptions.all.first(),
            null,
            FolderListOptions(),
            false
        )
        // merge gives no order between sources, so mutations apply in arrival order and each one
        // must work from whatever state it receives.
        val mutations = merge(folderMutations, errorMutations, loadingMutations, syncMutations, messageMutations, selectionMutations, sortMutations)
        // stateIn shows initialState until the reduction emits, then keeps the latest state while
        // viewModelScope lives.
        uiState = U_2(initialState, mutations, StateReducer(3, null, 1))
            .stateIn(viewModelScope, h0_2.b, initialState)
        events = MutableSharedFlow<Any>().asSharedFlow()
        // Launched last in init, after every property above is assigned.
        viewModelScope.launch(block = InitialLoad(this, null))
    }

    companion object {
        /**
         * Returns at once; the launched coroutine raises loading, runs action, passes its result
         * with operation to SyncState.runAction and lowers loading even when a step throws.
         */
        @JvmStatic
        fun launchWithLoading(
            viewModel: FolderListViewModel,
            operation: FolderOperation,
            action: suspend () -> OperationResult
        ) {
            // Running in viewModelScope ties the operation to this view model, so clearing the
            // view model cancels the work.
            viewModel.viewModelScope.launch {
                LoadingScopeContinuation(viewModel, operation, action).run(this)
            }
        }
    }
}
