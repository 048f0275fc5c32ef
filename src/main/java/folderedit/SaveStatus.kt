package folderedit

/**
 * Whether the edit screen's save runs (the view model's EditDetails.options, as AppHelpers.ActionsPanel hands it
 * to the screen's body): FolderEditContent2 dims its list under "Saving changes..." while it is [Saving].
 */
sealed interface SaveStatus

/** A save of the edit screen runs. */
data object Saving : SaveStatus

/** No save runs. */
data object Idle : SaveStatus
