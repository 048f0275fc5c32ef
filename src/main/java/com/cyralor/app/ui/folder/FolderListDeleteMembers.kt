package com.cyralor.app.ui.folder

import app.list.FolderState
import app.list.ListAction
import app.result.ReadableState
import folder.entities.Category
import folder.entities.Folder
import folderactions.DeleteFolderAction
import kotlinx.coroutines.flow.StateFlow

/** The lists screen's state store, as its coroutines read it: the view model itself. */
val FolderListViewModel.store: FolderListViewModel get() = this

/** The lists screen's current state. */
val FolderListViewModel.state: StateFlow<FolderState> get() = uiState

/** Runs a lists action with the loading flag raised while it runs (launchWithLoading). */
fun FolderListViewModel.runRequest(request: ListAction, action: suspend () -> Any?) =
    FolderListViewModel.launchWithLoading(this, request, action)

/** The lists view model's list repository: its delete-folder use case. */
val FolderListViewModel.listRepository: DeleteFolderAction get() = deleteFolder

/** Deletes the list (the delete use case's run). */
suspend fun DeleteFolderAction.deleteList(folder: Folder): ReadableState<Unit> = runInTransaction(folder)

/** What makes a list one of the default lists (favourites, completed, ...): its category; lists the user made have none. */
val Folder.content: Category? get() = category

/** Whether the action failed. */
fun ReadableState<*>.isFailure(): Boolean = isErr
