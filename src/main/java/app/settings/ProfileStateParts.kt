package app.settings

/** A profile state is a screen state. */
typealias UiState = state.UiState

/** The sections being saved are profile sections. */
typealias Action = profilestate.ProfileSection

/** The local part of the profile state is the map settings. */
typealias SuspendStateA = Settings
