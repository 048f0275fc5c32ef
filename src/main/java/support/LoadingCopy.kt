package support

import app.sync.action.Loading

/** The list details state with its loading flag set, as FolderMutation kind 2 names it. */
fun Loading.copyAll(isLoading: Boolean): Loading = copy(syncing = isLoading)
