package editing

import app.edit.EditDetails
import app.edit.EditState
import folder.entities.FolderEntry

/** AppHelpers' name for the edit screen's state (the view model's EditState). */
typealias FolderEditUiState = EditState

/** The loaded edit screen: what AppHelpers.ActionsPanel draws. */
data class FolderEditState(private val details: EditDetails) : EditState {
    fun details(): EditDetails = details

    override val entries: List<FolderEntry> get() = details.entries

    override fun loadedContent(): EditDetails = details
}
