package app.serial

import app.sync.action.Refresh
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel

/** A result from the edit screen (FolderDetailsRoute's result handler): the details are synced again. */
@Suppress("UNUSED_PARAMETER")
fun FolderDetailsViewModel.onResult(value: Any?) = onAction(Refresh)
