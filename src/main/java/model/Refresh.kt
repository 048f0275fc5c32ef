package model

import viewmodel.UiEvent

/** The comments screen's "folder gone" event (RefreshCoroutine): the same event as UiEvent.NavigateBack. */
typealias Refresh = UiEvent.NavigateBack
