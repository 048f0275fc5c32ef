package com.cyralor.app.ui.map

/**
 * The view model's name for the state a first Upload sets: the Gaia upload asked for (route, and
 * prev to go back to). It is MapEventHandler kind 2's LoadingState, which acts on it (the export
 * states it knows are the whole BaseMapActionSource family; any other throws there).
 */
typealias UploadPrompt = LoadingState
