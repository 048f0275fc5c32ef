package com.cyralor.app.ui.folder.access

import app.callback.count
import app.common2.AppUtils
import app.trail.RouteHelpers
import com.cyralor.app.ui.folder.edit.FolderEditViewModel.Snapshot
import folder.entities.FolderEntry

/** The list details state's compiled copy with defaults, as MutationDispatcher kind 2 calls it (MultiLambda's `count`). */
val RouteHelpers.updateRoute get() = AppUtils::count

/** The edit screen state's entries, as MutationDispatcher kind 3 reads them. */
fun Snapshot.items(): List<FolderEntry> = entries
