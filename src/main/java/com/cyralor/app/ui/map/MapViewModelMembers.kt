package com.cyralor.app.ui.map

import androidx.lifecycle.viewModelScope
import app.billing.TrailRepository
import app.navigation4.CallbackDispatcher
import app.ui.state.LoadStateError
import app.ui.state.LoadStateSuccess
import kotlinx.coroutines.flow.first
import app.trail.Trail
import kotlinx.coroutines.launch
import app.id.Id
import folder.entities.FolderEntryBuilder

/** The entries to add, as built by the save-to-list sheet. */
internal val ToggleEntries.entries: List<FolderEntryBuilder> get() = items.filterIsInstance<FolderEntryBuilder>()

/** The folder to show. */
internal val ShowFolder.folder: Id get() = id

/** A trail's id under the name the map's tap handler reads for both route kinds. */
internal val app.trail.TrailGuide.routeId: Int get() = id

/**
 * Loads trail [trailId] and shows it selected; [previous] is the state before the load, which the
 * selection returns to. A trail that can't be read shows the selection with its error slot.
 */
internal fun MapViewModel.loadItem(
    trailId: Int,
    source: CallbackDispatcher?,
    mode: app.trail.TrailGuide?,
    previous: BaseMapAction?,
) {
    viewModelScope.launch {
        val trail = runCatching { repository.getTrail(trailId).first().firstOrNull() as? Trail }.getOrNull()
        mapLiveState.value = TrailSelected(
            trail = if (trail != null) LoadStateSuccess(trail) else LoadStateError,
            prev = previous,
        )
    }
}

/** The user's folders, as LoadFolderEntriesCoroutine reads them. */
internal val MapViewModel.folders: folders.GetFolders get() = getFolders

internal fun folders.GetFolders.observe() = invoke()

/** The entries of [folder], as LoadFolderEntriesCoroutine reads them. */
internal fun entries.GetEntries.entriesFor(folder: folder.entities.Folder) = invoke(folder)

/** The save-to-list sheet's entries (ToggleEntries.items, untyped) as SubmitFolderListCoroutine hands them on. */
internal suspend fun app.tracking.TrackingFolderEntryAdder.addFolderEntries(items: List<Any>) =
    addFolderEntries(items.filterIsInstance<FolderEntryBuilder>())

/** The subscription flag's flow, as ObserveMapStateCoroutine collects it. */
internal val MapViewModel.stateFlow: kotlinx.coroutines.flow.Flow<Boolean> get() = subscriptionChanges
