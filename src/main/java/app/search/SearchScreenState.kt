package app.search

import app.ui.mvi.UiState

/**
 * Wraps any SearchState, Idle, Loading or Error, so it can be emitted as a UiState.
 */
data class SearchScreenState(val state: SearchState) : UiState
