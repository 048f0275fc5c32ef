package state

/** One-off events of the folder access screen. */
sealed interface FolderAccessEvent {
    /** The folder is gone or no longer shared with the user: leave for the folder graph. */
    object NavigateToFolder : FolderAccessEvent
}
