package com.cyralor.app.ui.folder.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.entries.EntryRow
import app.navigation.ActionAdapter
import app.serial.ContentScaffold
import app.sync.action.Idle
import folder.DetailsTab
import folder.FolderDetailsModel
import tabs.TabState
import v0.asComposable

/** The details screen's actions (the view model's onAction): refresh, add, edit or delete an entry, share. */
typealias FolderAction = app.sync.action.SyncAction

/** The details screen's one-off events from its view model. */
typealias FolderDetailsEvent = viewmodel.UiEvent

/** A (composer, changed) slot of the details screen drawn by one of its compiled lambdas. */
@Composable
private fun Slot(lambda: Any) {
    val slot = asComposable<@Composable () -> Unit>(lambda)
    slot()
}

/**
 * The folder details screen for the view model's state: a progress indicator until the folder is loaded,
 * then the screen's scaffold (top bar, map button and body) sending its actions to the view model.
 */
@Composable
fun FolderDetailsContent(state: Any?, viewModel: FolderDetailsViewModel, tabState: TabState<DetailsTab>) {
    if (state is Idle) {
        ContentScaffold(state) { action -> viewModel.onAction(action) }
    } else {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

/** The top bar: the folder's title over "Details", and the Edit icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderTopBar(model: FolderDetailsModel) {
    TopAppBar(
        title = { Text(model.scoped.folder.title) },
        actions = { IconButton(onClick = {}) { Slot(DetailsComposables.editComposable) } },
    )
}

/** The "View on Map" button, offered when the folder has a location (its bounds). */
@Composable
fun FolderActionButton(model: FolderDetailsModel) {
    if (model.scoped.folder.bounds != null) {
        ExtendedFloatingActionButton(
            text = { Slot(DetailsComposables.mapComposable) },
            icon = { Slot(DetailsComposables.addEntryComposable) },
            onClick = {},
        )
    }
}

/**
 * The body: the Overview (the folder's note, its owner and counts), the entries in this list (each with its
 * note and menu, sending edits and deletions as [onAction]), and the members it is shared with.
 */
@Composable
fun FolderDetailsBody(model: FolderDetailsModel, onAction: (FolderAction) -> Unit, padding: PaddingValues) {
    val folder = model.scoped.folder
    val onChange = remember(onAction) { ActionAdapter(5) { action -> onAction(action as FolderAction) } }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Slot(DetailsTabLambdas(7)) }
        item { Text(folder.note.ifEmpty { "No overview yet." }) }
        item { Text("By ${folder.owner.name}", style = MaterialTheme.typography.bodySmall) }
        item {
            Text(
                "${folder.trailCount} trails · ${folder.scoutRouteCount} scout routes",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Slot(DetailsTabLambdas(5))
                Slot(DetailsComposables.sharedComposable)
            }
        }
        if (model.entries.isEmpty()) {
            item { Text("No entries yet.") }
        } else {
            items(model.entries) { entry -> EntryRow(entry) { event -> onChange(event) } }
        }
        item { Slot(DetailsTabLambdas(6)) }
        if (model.members.isEmpty()) {
            item { Text("No one is here yet. Share List") }
        } else {
            items(model.members) { member ->
                Text("${member.user?.name ?: member.email.orEmpty()} · ${member.role}")
            }
        }
    }
}
