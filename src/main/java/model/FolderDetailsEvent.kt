package model

import viewmodel.UiEvent

/**
 * The folder details' events (AwaitFolderState, NavigateToFolderGraph): the view model's UiEvent, whose
 * FOLDER_NOT_FOUND is UiEvent.NavigateBack.
 */
typealias FolderDetailsEvent = UiEvent
