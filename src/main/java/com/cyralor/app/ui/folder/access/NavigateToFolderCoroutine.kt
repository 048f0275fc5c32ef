/*
 * Turns a folder-access event into navigation: on NavigateToFolder it sends the navigator to the
 * folder graph, suspending until navigateToGraph returns.
 */
package com.cyralor.app.ui.folder.access

import graphs.Graphs
import app.navigation.NavigationHelper as Navigator
import navext.navigateToGraph
import state.FolderAccessEvent

internal class NavigateToFolderCoroutine(private val navigator: Navigator) : suspend (FolderAccessEvent) -> Unit {
    override suspend fun invoke(action: FolderAccessEvent) {
        when (action) {
            FolderAccessEvent.NavigateToFolder -> navigator.navigateToGraph(Graphs.folder)
        }
    }
}
