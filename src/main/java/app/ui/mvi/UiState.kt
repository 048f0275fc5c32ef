package app.ui.mvi

/** The screen-state marker is the one in package state. */
typealias UiState = state.UiState
