package com.cyralor.app.ui.folder.edit

import app.edit.EditAction
import app.navigation.NavigationHelper
import folderedit.FolderEditEvent
import kotlin.coroutines.Continuation

/**
 * The edit screen's handler of its view model's events (AppHelpers.FolderEditScreen collects them): a list
 * deleted (EditAction.None), left (EditAction.Move) or gone (EditAction.Refresh) leaves for the lists (FolderGraphNavigation's Done);
 * a saved change goes back to the list's details. Failures stay on the screen.
 */
class FolderEditEvents(
    @JvmField val navigator: NavigationHelper,
    @JvmField val completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            EditAction.None, EditAction.Move, EditAction.Refresh -> FolderGraphNavigation(FolderEditEvent.Done, navigator)
            is EditAction.Single, is EditAction.Pages -> navigator.mNavController.navigateUp()
        }
    }
}
