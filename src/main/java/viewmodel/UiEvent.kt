package viewmodel

/** One-off events the folder details and comments view models send to their screen. */
sealed interface UiEvent {
    /** The folder is gone (deleted, or the user left it): the screen goes back. */
    data object NavigateBack : UiEvent

    companion object {
        /** The details frames' name for [NavigateBack] (`model.FolderDetailsEvent.FOLDER_NOT_FOUND`). */
        @JvmField
        val FOLDER_NOT_FOUND: UiEvent = NavigateBack
    }
}
