@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class, kotlin.uuid.ExperimentalUuidApi::class)

package folders

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dialog.SheetState
import app.dialog.SheetValue
import app.id.Id
import app.list.Delete
import app.list.FolderState
import app.list.Selected
import app.list.Sort
import app.lists.share.FolderScreenContent
import app.navigation.ActionAdapter
import app.navigation4.CallbackDispatcher
import app.sync.ListsScreenContent
import app.ui2.Sorter
import com.cyralor.app.ui.faq.FaqCallbackAction
import com.cyralor.app.ui.folder.FolderComposableSingletons
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.folder.FolderSheetContent
import folder.entities.CreateListRequest
import folder.entities.PermissionScopedFolder
import folderlist.FolderSortOptions
import model.NewList
import kotlin.uuid.Uuid

/**
 * The lists tab: the top bar (while lists are picked: back, which ends the picking, and delete;
 * otherwise the sort menu), the pull-to-refresh list of FolderScreenContent kind 2, and the
 * "Create New List" button (ListsScreenContent kind 2) with the create-list sheet. Every action goes to the
 * view model's onAction (CallbackDispatcher case 12).
 */
@Composable
fun FolderScreen(viewModel: FolderListViewModel) {
    val state by viewModel.uiState.collectAsState()
    val onAction = remember(viewModel) {
        CallbackDispatcher(1, viewModel, FolderListViewModel::class.java, "onAction", "onAction(Lapp/list/ListAction;)V", 0, 12)
    }
    val listState = rememberLazyListState()
    val showCreate = remember { mutableStateOf<Any?>(false) }
    Scaffold(
        topBar = { FolderTopBar(state, onAction) },
        floatingActionButton = { ListsScreenContent(showCreate, 2)(listState.firstVisibleItemIndex == 0) },
    ) { inner ->
        FolderScreenContent(2, state, onAction).h(inner, listState, currentComposer, 0)
    }
    if (showCreate.value == true) CreateListSheet(showCreate, onAction)
}

@Composable
private fun FolderTopBar(state: FolderState, onAction: (Any?) -> Any?) {
    val selected = state.selected
    TopAppBar(
        title = { if (selected == null) Text("Lists") else Text("${selected.size} selected") },
        navigationIcon = {
            if (selected != null) {
                IconButton(onClick = { onAction(Selected(null as LinkedHashSet<PermissionScopedFolder>?)) }) {
                    v0.asComposable<@Composable () -> Unit>(FolderComposableSingletons.backIconLambda)()
                }
            }
        },
        actions = {
            if (selected != null) {
                IconButton(onClick = { onAction(Delete) }) {
                    v0.asComposable<@Composable () -> Unit>(FolderComposableSingletons.moreIconLambda)()
                }
            } else {
                val menu = remember { mutableStateOf(false) }
                IconButton(onClick = { menu.value = true }) {
                    v0.asComposable<@Composable () -> Unit>(FolderComposableSingletons.sortIconLambda)()
                }
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    val onSort: (Any?) -> Any? = { sorter -> menu.value = false; onAction(Sort(sorter as Sorter<PermissionScopedFolder>)) }
                    for (sorter in FolderSortOptions.all) {
                        DropdownMenuItem(text = { Text(sorter.name) }, onClick = FaqCallbackAction(6, onSort, sorter) as () -> Unit)
                    }
                }
            }
        },
    )
}

/**
 * The first commit's create-list sheet (FolderSheetContent over ComposeJsonUtils.CreateListBottomSheet around CreateListContent: a Name
 * field, Create disabled while it is blank), open from "Create New List" until it hides; the new list goes on as
 * CreateList (ActionAdapter kind 3).
 */
@Composable
private fun CreateListSheet(showCreate: MutableState<Any?>, onAction: (Any?) -> Any?) {
    val sheet = remember { SheetState(SheetValue.Expanded) }
    LaunchedEffect(sheet.isVisible) { if (!sheet.isVisible) showCreate.value = false }
    // The first commit's sheet content (FolderSheetContent kind 0) shows the sheet and hands the new list on.
    val content = FolderSheetContent(0) { list: NewList ->
        ActionAdapter(3) { onAction(it) }(CreateListRequest(list.name, Id(Uuid.random()), null, false))
    }
    v0.asComposable<@Composable (SheetState) -> Unit>(content)(sheet)
}
