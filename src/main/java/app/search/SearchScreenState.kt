package app.search

import app.ui.mvi.UiState

/**
 * Wraps any SearchState, Idle, Loading or Error, so it can be emitted as a UiState.
 */
data class SearchScreenState(val state: SearchState) : UiState {
    /** The query of the wrapped state. */
    val query: String get() = state.query

    /** The results of the wrapped state. */
    fun results() = state.results
}
