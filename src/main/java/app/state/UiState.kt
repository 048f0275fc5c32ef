package app.state

/** The screens' ui-state marker under the name the list state uses. */
typealias UiState = state.UiState
