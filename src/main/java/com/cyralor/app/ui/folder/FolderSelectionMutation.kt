package com.cyralor.app.ui.folder

import app.list.FolderState as FolderEditState
import app.settings.ProfileState as ListPickerState

// Replaces the selection of the mutated state; kind 0 targets the folder edit state
class FolderSelectionMutation(
    val selection: Set<*>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * target must be a FolderEditState for kind 0 and a ListPickerState otherwise; element types
     * go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> (target as FolderEditState).copy(selected = selection as Set<Nothing>)
        else -> (target as ListPickerState).copy(selected = selection as Set<Nothing>)
    }
}
