package sync

import app.list.ListAction
import app.state.Reducer
import com.cyralor.app.ui.folder.FolderListViewModel
import results.OperationResult

/** Hands the result of a list operation of the lists screen on to the view model's messages. */
object SyncState {
    /**
     * The action (a Reducer: Create, Delete, Sync) tells the message for the result, e.g. "Lists
     * information refreshed" or its failure text; it goes to messageEvents, which the screen shows.
     */
    suspend fun runAction(viewModel: FolderListViewModel, action: ListAction, result: OperationResult) {
        val message = with(action as Reducer) { result.resultOf() }
        viewModel.messageEvents.emit(message)
    }
}
