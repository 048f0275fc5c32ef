package com.cyralor.app.ui.folder

import app.list.FolderState
import app.settings.ProfileState

/** The lists state with its sync flag set, as FolderMutation kind 0 names it. */
fun FolderState.copy(showReloadWarning: Boolean): FolderState = copy(syncing = showReloadWarning)

/** The profile state with the Gaia link flag set, as FolderMutation kind 4 names it. */
fun ProfileState.copy(showPinnedAssignSheet: Boolean): ProfileState = copy(gaiaLinked = showPinnedAssignSheet)

/** The profile state with the sections being saved, as FolderSelectionMutation kind 1 names them. */
fun ProfileState.copy(selected: Set<Nothing>): ProfileState = copy(syncing = selected)
