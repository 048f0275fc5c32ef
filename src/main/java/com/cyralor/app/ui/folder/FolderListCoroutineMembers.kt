package com.cyralor.app.ui.folder

import app.serial.BaseDataSource
import app.list.Create
import app.list.Selected
import app.list.Sort
import app.list.ListAction
import app.result.Err
import app.result.Ok
import folder.entities.CreateListRequest
import folderactions.CreateFolderAction
import kotlinx.coroutines.CancellationException
import results.OperationResult

/** The lists view model's loader: its folder sync, whose implementation is the folder pull data source. */
val FolderListViewModel.folderLoader: BaseDataSource
    get() = syncFolders as BaseDataSource

/** The lists view model's folder repository: its create-list use case. */
val FolderListViewModel.folderRepository: CreateFolderAction
    get() = createFolder

/** Creates the list: Ok when it was created, else Err with what the create threw. */
suspend fun CreateFolderAction.saveFolder(request: CreateListRequest): OperationResult =
    try {
        Ok(invoke(request))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Err(e)
    }

/** launchWithLoading for the lists coroutines typed suspend () -> Any?: each returns an OperationResult. */
fun FolderListViewModel.Companion.launchWithLoading(
    viewModel: FolderListViewModel,
    operation: ListAction,
    action: suspend () -> Any?
) {
    FolderListViewModel.launchWithLoading(viewModel, operation) { action() as OperationResult }
}

/** The new list's request (edit.SaveFolder's name). */
val Create.folder get() = builder

/** The chosen lists (edit.SelectLists's name). */
val Selected.selected get() = folders

/** The chosen sort order (edit.ShowDialog's name). */
val Sort.content get() = sorter
