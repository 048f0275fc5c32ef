package folderedit

/** What the folder edit screen reports to its host (FolderGraphNavigation). */
sealed interface FolderEditEvent {
    /** The edit is finished: the host goes back to the folder graph. */
    data object Done : FolderEditEvent
}
