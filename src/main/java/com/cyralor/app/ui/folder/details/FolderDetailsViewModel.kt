/*
 * Builds the folder details state for the folder in the navigation arguments and runs folder
 * actions from it. The matching folder drives per-folder streams of entries, members, comments and
 * the comment read time. Each value becomes a function that scan applies to the previous Loading
 * state, and every result passes through loaded() before it is published. When no folder matches,
 * the screen gets NavigateBack. onAction runs only when the published state is Idle and hands each
 * action to launchAction, which brackets it with the loading flag.
 */
package com.cyralor.app.ui.folder.details

import app.tracking.TrackingEntryAdder
import app.common2.SubscriptionTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import comment.GetCommentReadAt
import app.model.RepoBase
import entries.DeleteEntries
import entries.GetEntries
import entries.UpdateEntry
import folders.GetFolders
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import members.GetMembers
import serialization.FolderNavArgs
import app.notifications.ChannelCollector
import preferences.FolderPreferences
import result.ActionResult
import app.lists.share.FolderScreenContent as FolderShare
import sync.FolderSync
import sync.resolveNavArgs
import app.sync.action.AddEntity
import app.sync.action.DeleteEntry
import app.sync.action.EditEntry
import app.sync.action.SyncAction as FolderAction
import app.sync.action.Idle
import app.sync.action.Loading
import app.sync.action.Refresh
import app.sync.action.Share
import viewmodel.UiEvent
import viewmodel.ViewModelBase
import viewmodel.ViewModelHost

/**
 * Folder details screen: observes the folder with its entries, members and comments and runs folder actions.
 */
class FolderDetailsViewModel(
    handle: SavedStateHandle,
    getFolders: GetFolders,
    getEntries: GetEntries,
    getMembers: GetMembers,
    getComments: RepoBase,
    getCommentReadAt: GetCommentReadAt,
    val preferences: FolderPreferences,
    val syncFolders: FolderSync,
    val shareFolder: FolderShare,
    val addEntry: TrackingEntryAdder,
    val updateEntry: UpdateEntry,
    val deleteEntries: DeleteEntries,
    val analytics: SubscriptionTracker,
    override val sendNotification: ChannelCollector,
) : ViewModelBase(), ViewModelHost {

  val state = handle.resolveNavArgs<FolderNavArgs>()

  val eventsChannel = MutableSharedFlow<UiEvent>()

  override val events: SharedFlow<UiEvent> = eventsChannel.asSharedFlow()

  val loadingFlow = MutableSharedFlow<Boolean>()

  val uiState: StateFlow<Any?>

  init {
    val folder = getFolders()
        .map { folders -> folders.firstOrNull { it.folderId == state.folderId } }
        .onEach { found -> if (found == null) eventsChannel.emit(UiEvent.NavigateBack) }
        .filterNotNull()
    // Every folder here has state.folderId, so only the first match passes. The per-folder streams
    // below are therefore subscribed once rather than on each folder update.
    val distinctFolder = folder.distinctUntilChangedBy { it.folderId }
    val comments = distinctFolder.flatMapLatest(getComments::invoke)
    val commentReadAt = distinctFolder.flatMapLatest(getCommentReadAt::invoke)
    val entriesChanges = distinctFolder.flatMapLatest { current ->
      getEntries(current).map { value -> { state: Any? -> (state as Loading).copy(entries = value) } }
    }
    val membersChanges = distinctFolder.flatMapLatest { current ->
      getMembers(current).map { value -> { state: Any? -> (state as Loading).copy(members = value) } }
    }
    // combine first emits once both streams have a value, then again on each new value of either.
    // It counts comments created after readAt; for example, readAt 100 with createdAt 90, 120 and
    // 150 gives 2.
    val unreadChanges = combine(comments, commentReadAt) { list, readAt ->
      { state: Any? -> (state as Loading).copy(unreadCount = list.count { comment -> comment.createdAt > readAt }) }
    }
    // Every mutation casts the previous value to Loading and returns a Loading copy, so scan
    // always holds a Loading and loaded() runs on each result before stateIn publishes it.
    val initialState = Loading(null, emptyList(), emptyList(), emptyList(), 0, false)
    // Every source emits a change that is applied to the previous state.
    uiState = merge<(Any?) -> Any?>(
        folder.map { value -> { state: Any? -> (state as Loading).copy(folder = value) } },
        entriesChanges,
        membersChanges,
        comments.map { value -> { state: Any? -> (state as Loading).copy(comments = value) } },
        unreadChanges,
        loadingFlow.map { value -> { state: Any? -> (state as Loading).copy(isLoading = value) } },
    )
        .scan(initialState as Any?) { current, mutation -> mutation(current) }
        .map { current -> (current as Loading).loaded() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    // Reports the opening once per view model, in viewModelScope alongside the state setup.
    viewModelScope.launch {
      analytics.trackFolderOpened(state.folderId)
    }
  }

  /**
   * Runs [block] while the loading flag is set and hands its result to [handleResult].
   */
  fun launchAction(action: FolderAction, block: suspend () -> ActionResult) {
    // The flag is set before block runs and cleared in finally, so it is also cleared when block
    // or handleResult throws or the coroutine is cancelled.
    viewModelScope.launch {
      try {
        loadingFlow.emit(true)
        val result = block()
        handleResult(action, result)
      } finally {
        loadingFlow.emit(false)
      }
    }
  }

  fun onAction(action: FolderAction) {
    // Actions that arrive while the published state is not Idle are dropped. The folder is read
    // from that state when onAction is called, not when the block runs.
    val current = uiState.value as? Idle ?: return
    val folder = current.folderWithSummary.folder
    when (action) {
      // Refresh calls syncFolders without the folder; every other action passes the folder and the
      // action to its own use case.
      Refresh -> launchAction(action) { syncFolders() }
      is EditEntry -> launchAction(action) { updateEntry(folder, action) }
      is AddEntity -> launchAction(action) { addEntry(folder, action) }
      is Share -> launchAction(action) { shareFolder(folder, action) }
      is DeleteEntry -> launchAction(action) { deleteEntries(folder, action) }
    }
  }
}
