/*
 * Builds the comment screen state for the folder named in the navigation arguments, and runs
 * comment actions under a shared loading flag. The folder stream feeds the comment stream. These
 * two, the current user, readFlow and loadingFlow each turn their values into functions, and scan
 * applies them in arrival order to the previous CommentsState. When no folder matches, the screen
 * gets a NavigateBack event instead of a state change. Actions go through launchAction, which
 * counts overlapping runs so the loading flag drops only after the last one ends.
 */
package com.cyralor.app.ui.folder.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.AbstractBase
import app.model.ClockRepoBase
import app.model.RepoBase
import app.model.RepoStoreBuildBase
import app.model.RepoStoreBuildTaskBase
import commentsstate.CommentsState
import app.comments.CommentAction as CommentsUiAction
import commentsstate.CommentsState as ReadableState
import cache.ProfileCache as CurrentUserProvider
import folders.GetFolders
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import mutations.copyWithComments
import serialization.FolderNavArgs
import app.notifications.ChannelCollector
import result.ActionResult
import sync.FolderSync
import sync.resolveNavArgs
import viewmodel.UiEvent
import viewmodel.ViewModelBase
import viewmodel.ViewModelHost

/**
 * Loads the comments of a folder together with the current user and runs comment actions.
 */
class CommentsViewModel(
    handle: SavedStateHandle,
    getScoped: GetFolders,
    getComments: RepoBase,
    getCurrentUser: CurrentUserProvider,
    updateLastReadAt: ClockRepoBase,
    val syncFolders: FolderSync,
    val addComment: RepoStoreBuildBase,
    val updateComment: RepoStoreBuildTaskBase,
    val deleteComment: AbstractBase,
    override val sendNotification: ChannelCollector,
) : ViewModelBase(), ViewModelHost {

  /**
   * Navigation arguments read from the SavedStateHandle; their folderId selects the folder and is
   * marked as read at startup.
   */
  val state = handle.resolveNavArgs<FolderNavArgs>()

  val eventsChannel = MutableSharedFlow<UiEvent>()

  override val events: SharedFlow<UiEvent> = eventsChannel.asSharedFlow()

  /**
   * Has no replay, so a value reaches only the collectors subscribed when it is emitted, here the
   * eagerly started uiState pipeline.
   */
  val loadingFlow = MutableSharedFlow<Boolean>()

  /**
   * Number of launchAction runs in progress. For example, two overlapping actions take it to 1 and
   * then 2; the first to finish brings it back to 1 without clearing the flag, and the second
   * brings it to 0 and emits false.
   */
  private val activeActions = AtomicInteger(0)

  /**
   * A non-null value sets isLoading to true and null sets it to false.
   */
  val readFlow = MutableSharedFlow<String?>()

  val uiState: StateFlow<Any?>

  init {
    val folder = getScoped()
        .map { folders -> folders.firstOrNull { it.folderId == state.folderId } }
        .onEach { found -> if (found == null) eventsChannel.emit(UiEvent.NavigateBack) }
        .filterNotNull()
    // Every folder that passes the filter has state.folderId, so only the first match gets through
    // and the comments subscription is not restarted when other folder fields change.
    val comments = folder
        .distinctUntilChangedBy { it.folderId }
        .flatMapLatest { getComments(it) }
    // Starting state, emitted first by scan and held by stateIn before any source emits; every
    // mutation casts the previous value to CommentsState.
    val initialState = ReadableState(null, null, emptyList(), false)
    // Every source emits a change that is applied to the previous state.
    uiState = merge<(Any?) -> Any?>(
        folder.map { value -> { current: Any? -> (current as CommentsState).copyWithComments(folder = value) } },
        comments.map { value -> { current: Any? -> (current as CommentsState).copyWithComments(comments = value) } },
        getCurrentUser().map { user -> MutationTransform(user, 0) },
        readFlow.map { value -> { current: Any? -> (current as CommentsState).copyWithComments(isLoading = value != null) } },
        loadingFlow.map { value -> { current: Any? -> (current as CommentsState).copyWithComments(isLoading = value) } },
    )
        .scan(initialState as Any?) { current, mutation -> mutation(current) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    viewModelScope.launch {
      updateLastReadAt(state.folderId)
    }
  }

  /**
   * Runs [block] while the loading flag is set and hands its result to [handleResult].
   */
  fun launchAction(action: CommentsUiAction, block: suspend () -> ActionResult) {
    // Each action sets the loading flag; it is cleared only when the last overlapping action
    // finishes.
    viewModelScope.launch {
      try {
        activeActions.incrementAndGet()
        loadingFlow.emit(true)
        val result = block()
        handleResult(action, result)
      } finally {
        // Decrementing in finally keeps the count right when block or handleResult throws or the
        // coroutine is cancelled.
        if (activeActions.decrementAndGet() == 0) loadingFlow.emit(false)
      }
    }
  }
  companion object {
    /** Runs one comment action's block through [launchAction]; the block's result is the action's result. */
    @JvmStatic
    fun launchCommentAction(viewModel: CommentsViewModel, action: CommentsUiAction, block: suspend () -> Any?) {
      // The block must return an ActionResult; any other value makes the cast throw inside the
      // coroutine that launchAction starts.
      viewModel.launchAction(action) { block() as ActionResult }
    }
  }
}
