package com.cyralor.app.ui.folder.edit

import app.navigation.NavigationHelper
import app.trail.navigateTo
import com.ramcosta.composedestinations.generated.navgraphs.FolderGraph
import folderedit.FolderEditEvent

/**
 * Navigates to FolderGraph when the folder edit screen reports it is done.
 *
 * @param result Event emitted by the folder edit screen
 * @param navigator Navigation helper for commanding navigation
 */
internal suspend fun FolderGraphNavigation(
    result: FolderEditEvent,
    navigator: NavigationHelper,
) {
    when (result) {
        // Done is the only event handled here; it leaves the edit screen for the folder graph.
        FolderEditEvent.Done -> navigator.navigateTo(FolderGraph)
    }
}
