package com.cyralor.app.ui.folder.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.actionconfig.ActionConfigs
import app.callback.ActionLambda
import app.config.LocalNavigators
import app.config.currentNavigator
import app.folder.nav.ScreenDestination
import app.navigation2.NavResultKey
import components.ResultHandler
import listactions.ListActions
import navtype.ResultNavTypes
import app.serial.ContentScaffold
import app.serial.ChipRow
import app.callback.ScreenLambda
import app.sync.action.Idle
import folder.DetailsTab
import folder.FolderDetailsModel
import tabs.TabState
import v0.asComposable

/** The details screen's actions (the view model's onAction): refresh, add, edit or delete an entry, share. */
typealias FolderAction = app.sync.action.SyncAction

/** The details screen's one-off events from its view model. */
typealias FolderDetailsEvent = viewmodel.UiEvent

/**
 * The folder details screen for the view model's state: a progress indicator until the folder is loaded,
 * then the screen's scaffold (top bar, map button and body) sending its actions to the view model. The
 * list actions' add opens the folder search (ScreenDestination 0); the trail picked there comes back here
 * and is added to the list (ActionLambda kind 26).
 */
@Composable
fun FolderDetailsContent(state: Any?, viewModel: FolderDetailsViewModel, tabState: TabState<DetailsTab>) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val picked = remember(entry) { NavResultKey(entry, ScreenDestination::class, ResultNavTypes.searchResultNavType) }
    val addPicked = remember(viewModel) { ActionLambda(viewModel, 26) }
    ResultHandler(picked, null) { value -> addPicked(value) }
    val navigator = LocalNavigators.currentNavigator()
    val actions = remember(navigator) { ListActions { navigator.navigate(ScreenDestination.folderSearch) {} } }
    if (state is Idle) {
        CompositionLocalProvider(ActionConfigs.DEFAULT provides actions) {
            ContentScaffold(state) { action -> viewModel.onAction(action) }
        }
    } else {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

/** The top bar (FolderTopBarContent kind 1): the folder's title over "Details", the back button and Edit. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderTopBar(model: FolderDetailsModel) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val topBar = remember(model) { FolderTopBarContent(model, 1) }
    asComposable<@Composable (TopAppBarScrollBehavior) -> Unit>(topBar)(scrollBehavior)
}

/** The "View on Map" button (FolderTopBarContent kind 2), expanded: offered when the folder has a location. */
@Composable
fun FolderActionButton(model: FolderDetailsModel) {
    val button = remember(model) { FolderTopBarContent(model, 2) }
    asComposable<@Composable (Boolean) -> Unit>(button)(true)
}

/**
 * The body: the first commit's details list (ScreenLambda kind 4): the members it is shared with, the
 * Overview, the comments row and card, and the entries in this list (their cards, the editor's menu sending
 * edits and deletions as [onAction]). The members row's "See all" sets [membersShown]: the members then
 * show on the access screen, as a tap on the row opens it (DetailsNavigationAction kind 1).
 */
@Composable
fun FolderDetailsBody(model: FolderDetailsModel, onAction: (FolderAction) -> Unit, padding: PaddingValues) {
    val membersShown = remember { mutableStateOf(false) }
    val navigator = LocalNavigators.currentNavigator()
    LaunchedEffect(membersShown.value) {
        if (membersShown.value) {
            membersShown.value = false
            DetailsNavigationAction(navigator, model.scoped.folder, 1).invoke()
        }
    }
    ChipRow(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ScreenLambda(model, membersShown, onAction, 4).invoke(this)
    }
}
