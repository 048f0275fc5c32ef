/*
 * Folds three streams of state mutations into one StateFlow for the folder-access screen. The
 * scoped access for the navigation arguments sets the access field, and that access's folder id
 * picks which member list is loaded. The +1 and -1 deltas on eventChannel move the loading count.
 * A failure while resolving access becomes a NavigateToFolder event instead of a state change.
 */
package com.cyralor.app.ui.folder.access

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import args.FolderAccessNavArgs
import sync.FolderSync as Sync
import common.navArgs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import members.GetMembers as GetFolderMembers
import members.RemoveMember
import members.UpdateMember
import mutations.update
import mvi.ViewModelBase
import mvi.ViewModelInterface
import app.notifications.ChannelCollector as SendNotification
import scoped.GetScoped
import app.lists.share.FolderScreenContent as ShareFolder
import state.FolderAccessEvent
import app.member.MemberState as FolderAccessState
import app.member.LoadingState as FolderAccessUiState

@OptIn(ExperimentalCoroutinesApi::class)
class FolderAccessViewModel(
    handle: SavedStateHandle,
    getScoped: GetScoped,
    getFolderMembers: GetFolderMembers,
    val updateMember: UpdateMember,
    val removeMember: RemoveMember,
    val shareFolder: ShareFolder,
    val sync: Sync,
    override val sendNotification: SendNotification,
) : ViewModelBase(), ViewModelInterface {
    /**
     * The cast throws ClassCastException if the arguments are of another type.
     */
    val folderRouteArg: FolderAccessNavArgs = handle.navArgs() as FolderAccessNavArgs
    /**
     * With no replay or buffer, an event emitted while nothing collects events is lost.
     */
    val eventFlow = MutableSharedFlow<FolderAccessEvent>()
    override val events: SharedFlow<FolderAccessEvent> = eventFlow.asSharedFlow()

    /** Receives +1 when a request starts and -1 when it ends. */
    val eventChannel: MutableSharedFlow<Int>
    val uiState: StateFlow<FolderAccessState>

    init {
        // catch covers only upstream failures, and afterwards the stream completes, which ends
        // both access and member updates. Null access values are dropped.
        val access = getScoped()
            .map { scoped -> scoped.accessTo(folderRouteArg) }
            .catch { eventFlow.emit(FolderAccessEvent.NavigateToFolder) }
            .filterNotNull()
        // A re-emitted folder with the same id doesn't restart member loading, and flatMapLatest
        // cancels the old member query when the id changes.
        val folder = access
            .map { it.folder }
            .distinctUntilChangedBy { it.id }
        eventChannel = MutableSharedFlow()
        val accessMutations = access.map { current -> { state: FolderAccessState -> state.update(access = current) } }
        val memberMutations = folder
            .flatMapLatest { getFolderMembers(it) }
            .map { members -> { state: FolderAccessState -> state.update(members = members) } }
        // A request's +1 then -1 moves the count from 0 to 1 and back to 0. Deltas sent before
        // uiState's first subscriber are dropped.
        val loadingMutations = eventChannel.map { IncrementCountMutation(it) }
        val initial: FolderAccessState = FolderAccessUiState(null, emptyList(), 0)
        // scan emits initial first, then one state per mutation in arrival order. Lazily starts
        // collecting on the first subscriber and runs until viewModelScope ends.
        uiState = merge(accessMutations, memberMutations, loadingMutations)
            .scan(initial) { state, mutation -> mutation(state) }
            .stateIn(viewModelScope, SharingStarted.Lazily, initial)
    }
}
